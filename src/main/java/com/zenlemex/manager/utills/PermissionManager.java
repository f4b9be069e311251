package com.zenlemex.manager.utills;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks a runtime permission and asks for it when missing; the activity passes the answer back
 * through onRequestPermissionResult.
 */
public class PermissionManager {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final int CAMERA_SERVICE_CODE = 101;

    private Activity activity;
    private Context context;

    public PermissionManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Returns true when the permission is already granted. Otherwise the request is started and
     * false is returned.
     */
    public boolean checkAndRequestPermissions(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * Runs runnable once when the answer grants the permission.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults, Runnable runnable) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runnable.run();
        }
    }
}
