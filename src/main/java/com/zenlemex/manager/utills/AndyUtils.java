package com.zenlemex.manager.utills;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.wooplr.spotlight.SpotlightConfig;
import com.zenlemex.manager.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: toasts, the network check, one progress dialog at a time,
 * input checks, date formatting, the spotlight look and hiding the keyboard.
 */
public class AndyUtils {

    private static final String TAG = "AndyUtils";
    private static ProgressDialog mProgressDialog;

    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showSimpleProgressDialog(Context context) {
        showSimpleProgressDialog(context, null, "Loading...", false);
    }

    /**
     * Only one dialog is kept. While it is showing, further calls do nothing, so a single
     * removeSimpleProgressDialog() always closes it.
     */
    public static void showSimpleProgressDialog(Context context, String title, String msg, boolean isCancelable) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = ProgressDialog.show(context, title, msg, false, isCancelable);
    }

    public static void removeSimpleProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The dialog's window may already be gone together with its activity.
            AppLog.handleException(TAG, e);
        }
        mProgressDialog = null;
    }

    public static boolean eMailValidation(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean numberValidation(String number) {
        return !TextUtils.isEmpty(number) && TextUtils.isDigitsOnly(number);
    }

    /**
     * Turns a server date such as "2024-03-05" into "05 Mar 2024". Text that does not parse is
     * returned unchanged.
     */
    public static String makeDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            AppLog.handleException(TAG, e);
            return date;
        }
    }

    /**
     * Gives a spotlight sequence the same look as the login screen's single spotlight.
     */
    public static void setConfig(SpotlightConfig config, Context context) {
        config.setIntroAnimationDuration(400);
        config.setRevealAnimationEnabled(true);
        config.setPerformClick(true);
        config.setFadingTextDuration(400);
        config.setHeadingTvColor(context.getResources().getColor(R.color.colorPrimary));
        config.setHeadingTvSize(20);
        config.setSubHeadingTvColor(context.getResources().getColor(R.color.white));
        config.setSubHeadingTvSize(16);
        config.setMaskColor(context.getResources().getColor(R.color.mask_color));
        config.setLineAnimationDuration(400);
        config.setLineAndArcColor(context.getResources().getColor(R.color.light_pink));
        config.setDismissOnTouch(true);
        config.setDismissOnBackpress(true);
    }

    public static void hideKeyBoard(Activity activity) {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
