package com.zenlemex.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.wooplr.spotlight.SpotlightView;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import webservice.StandInWebService;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in web service for each test and points the app at it. Requests run on AsyncTask
 * threads and answer on the main looper, so tests wait with {@link #waitFor}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestCase {

    protected StandInWebService service;
    protected Context context;

    @Before
    public void startService() throws Exception {
        service = StandInWebService.start(0);
        System.setProperty(HttpRequester.SERVICE_BASE, service.baseUrl());
        context = RuntimeEnvironment.getApplication();
        // The progress dialog is static and would outlive a test that left it showing.
        AndyUtils.removeSimpleProgressDialog();
    }

    @After
    public void stopService() {
        System.clearProperty(HttpRequester.SERVICE_BASE);
        service.stop();
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The one-time tour overlay on the activity's window, or null. */
    protected static View spotlight(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SpotlightView) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    protected void logIn(String userId, String userType, boolean isAdmin) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        preferenceHelper.putUserId(userId);
        preferenceHelper.putUserType(userType);
        preferenceHelper.putisAdmin(isAdmin);
    }
}
