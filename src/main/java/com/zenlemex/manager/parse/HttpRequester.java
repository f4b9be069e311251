/*
 * Runs one HTTP call to the web service per instance, off the UI thread, and returns the body to
 * an AsyncTaskCompleteListener. A constructor stores the parameter map, service code and mode,
 * then starts the inner AsyncTask with the map's "url" entry, but only when the network is
 * available. In the background, that entry is dropped from the shared map and the URL is passed
 * through serviceUrl. The rest of the map is posted as a form, or for GET nothing beyond the URL
 * is sent. onPostExecute then hands the body, or null on any failure, to the listener on the UI
 * thread with the same service code.
 */
package com.zenlemex.manager.parse;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.AsyncTask;

import com.zenlemex.manager.R;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpRequester {

    private static final String TAG = "HttpRequester";

    /**
     * System property that, when set (for example to http://127.0.0.1:8080), replaces everything before
     * /webservices/ in each request URL. Unset, the URLs go out exactly as written.
     */
    public static final String SERVICE_BASE = "checkin.webservice";

    private Map<String, String> map;

    private Activity activity;
    private HttpClient httpclient;

    private int serviceCode;

    private AsyncTaskCompleteListener mAsynclistener;
    private AsyncHttpRequest request;
    private boolean isGetMethod = false;

    /**
     * This constructor always uses POST. Without a network it only shows the no-internet toast: no
     * task starts, the listener is never stored, and no callback fires.
     */
    public HttpRequester(Activity activity, Map<String, String> hashMap, int serviceCode,
                         AsyncTaskCompleteListener mAsynclistener) {

        this.map = hashMap;
        this.serviceCode = serviceCode;
        this.activity = activity;
        this.isGetMethod = false;
        if (AndyUtils.isNetworkAvailable(activity)) {
            this.mAsynclistener = mAsynclistener;
            request = (AsyncHttpRequest) new AsyncHttpRequest()
                    .execute(hashMap.get("url"));
        } else {
            String message = activity.getResources().getString(
                    R.string.toast_no_internet);
            AndyUtils.showToast(message, activity);
        }
    }

    /**
     * Uses GET when isGetMethod is true. Unlike the other constructor, a missing network produces
     * no toast and no callback.
     */
    public HttpRequester(Activity activity, Map<String, String> map,
                         int serviceCode, boolean isGetMethod,
                         AsyncTaskCompleteListener mAsynclistener) {
        this.map = map;
        this.serviceCode = serviceCode;
        this.isGetMethod = isGetMethod;
        this.activity = activity;

        if (AndyUtils.isNetworkAvailable(activity)) {
            this.mAsynclistener = mAsynclistener;
            request = (AsyncHttpRequest) new AsyncHttpRequest()
                    .execute(map.get("url"));
        }
    }

    /**
     * Suppose the property holds base B and the URL's path contains /webservices/login. The result
     * is B followed by /webservices/login, with everything before that segment dropped. If the URL
     * lacks the segment, or the property is unset, the URL is returned as is.
     */
    static String serviceUrl(String url) {
        String base = System.getProperty(SERVICE_BASE);
        int index = url.indexOf("/webservices/");
        return base == null || index < 0 ? url : base + url.substring(index);
    }

    class AsyncHttpRequest extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Removing the url entry keeps it out of the form fields. This changes the caller's
            // map, so reusing that map for a second request would lack its URL.
            map.remove("url");
            try {
                if (!isGetMethod) {
                    HttpPost httpPost = new HttpPost(serviceUrl(params[0]));
                    // Each request gets a new client, and its connection manager is shut down in
                    // the finally block below.
                    httpclient = new DefaultHttpClient();
                    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                    for (String key : map.keySet()) {
                        // Only the parameter name is logged; values may hold credentials
                        AppLog.Log(TAG, key + "  < === >  ");
                        nameValuePairs.add(new BasicNameValuePair(key, map.get(key)));
                    }
                    // Form values are URL-encoded as UTF-8 in the request body.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));

                    // getMemoryClass reports the per-app heap limit in megabytes. Below 25, a
                    // garbage collection is requested before the request is executed.
                    ActivityManager activityManager = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
                    int memClass = activityManager.getMemoryClass();
                    if(memClass < 25) {
                        System.gc();
                    }
                    HttpResponse response = httpclient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    return EntityUtils.toString(entity);

                } else {

                    httpclient = new DefaultHttpClient();
                    // The GET branch sends only the URL, so map entries other than url are ignored
                    // in this mode.
                    AppLog.Log(TAG, "GET URL " + params[0]);
                    HttpGet get = new HttpGet(serviceUrl(params[0]));

                    HttpResponse response = httpclient.execute(get);
                    HttpEntity entity = response.getEntity();

                    return EntityUtils.toString(entity);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError e) {
                System.gc();
            } finally {
                // Runs on both success and failure, after the body has already been read into a
                // String.
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (mAsynclistener != null)
                mAsynclistener.onTaskCompleted(result, serviceCode);
        }

    }

    /**
     * Passing true also interrupts the background thread if it is running.
     */
    public void cancelTask() {
        request.cancel(true);
        System.out.println("task is canelled");

    }

}
