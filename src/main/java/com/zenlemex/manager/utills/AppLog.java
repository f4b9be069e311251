/*
 * Wraps debug logging and stack-trace printing behind a constant false flag, so both methods
 * currently do nothing.
 */
package com.zenlemex.manager.utills;

import android.util.Log;

public class AppLog {

    public static final boolean isDebug=false;
    
    public static final void Log(String Tag, String msg) {
        if (isDebug) {
            Log.d(Tag, msg);
        }
    }
    
    public static final void handleException(String Tag,Exception e) {
        if (isDebug) {
            e.printStackTrace();
        }
    }
    
}
