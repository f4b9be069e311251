/*
 * Wraps one SharedPreferences file so screens read and write session and app flags by method
 * instead of by key. Each put opens its own editor and calls apply, so the new value is visible to
 * the next get at once while the disk write happens later. The four check-in/out lists are built
 * by append, which reads the stored text and writes it back with the new value added; the matching
 * clear methods remove a key so the next append starts a fresh list. onLogOut wipes everything at
 * once.
 */
package com.zenlemex.manager.utills;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Session and app flags kept in one private SharedPreferences file named
 * AndyConstants.PREF_NAME. The check-in/out lists hold pending values joined with commas, in the
 * order they were put.
 */
public class PreferenceHelper {

    private SharedPreferences app_prefs;
    private static final String USER_ID = "user_id";
    private static final String USER_TYPE = "user_type";
    private static final String IS_ADMIN = "is_admin";
    private static final String EVENT_ID = "event_id";
    private static final String IS_SYNC_REMAIN = "is_sync_remain";
    private static final String IS_DISPLAY = "is_display";
    private static final String CHECK_IN = "check_in";
    private static final String CHECK_IN_FOR = "check_in_for";
    private static final String CHECK_OUT = "check_out";
    private static final String CHECK_OUT_FOR = "check_out_for";

    /**
     * The file is looked up by name, so every instance shares the same stored values.
     */
    public PreferenceHelper(Context context) {
        app_prefs = context.getSharedPreferences(AndyConstants.PREF_NAME, Context.MODE_PRIVATE);
    }

    public void putUserId(String userId) {
        app_prefs.edit().putString(USER_ID, userId).apply();
    }

    /**
     * Returns null when no user id was stored, while getUserType falls back to "".
     */
    public String getUserId() {
        return app_prefs.getString(USER_ID, null);
    }

    public void putUserType(String userType) {
        app_prefs.edit().putString(USER_TYPE, userType).apply();
    }

    public String getUserType() {
        return app_prefs.getString(USER_TYPE, "");
    }

    public void putisAdmin(boolean isAdmin) {
        app_prefs.edit().putBoolean(IS_ADMIN, isAdmin).apply();
    }

    public boolean getIsAdmin() {
        return app_prefs.getBoolean(IS_ADMIN, false);
    }

    public void putEventId(String eventId) {
        app_prefs.edit().putString(EVENT_ID, eventId).apply();
    }

    /**
     * Null until an event id has been put, and again after onLogOut.
     */
    public String getEventId() {
        return app_prefs.getString(EVENT_ID, null);
    }

    public void putIsSyncRemain(boolean isSyncRemain) {
        app_prefs.edit().putBoolean(IS_SYNC_REMAIN, isSyncRemain).apply();
    }

    public boolean getIsSyncRemain() {
        return app_prefs.getBoolean(IS_SYNC_REMAIN, false);
    }

    /**
     * True once the spotlight tour has been shown.
     */
    public boolean isDisplay() {
        return app_prefs.getBoolean(IS_DISPLAY, false);
    }

    public void setIsDisplay(boolean isDisplay) {
        app_prefs.edit().putBoolean(IS_DISPLAY, isDisplay).apply();
    }

    public void putCheckIn(String ticketNo) {
        append(CHECK_IN, ticketNo);
    }

    public void putCheckInFor(String quantity) {
        append(CHECK_IN_FOR, quantity);
    }

    public void putCheckOut(String ticketNo) {
        append(CHECK_OUT, ticketNo);
    }

    public void putCheckOutFor(String quantity) {
        append(CHECK_OUT_FOR, quantity);
    }

    public void clearCheckIn() {
        app_prefs.edit().remove(CHECK_IN).apply();
    }

    public void clearCheckInFor() {
        app_prefs.edit().remove(CHECK_IN_FOR).apply();
    }

    public void clearCheckOut() {
        app_prefs.edit().remove(CHECK_OUT).apply();
    }

    public void clearCheckOutFor() {
        app_prefs.edit().remove(CHECK_OUT_FOR).apply();
    }

    /**
     * Clears every preference, the session included.
     */
    public void onLogOut() {
        // Also resets the isDisplay flag, so isDisplay returns false again after logout.
        app_prefs.edit().clear().apply();
    }

    private void append(String key, String value) {
        String old = app_prefs.getString(key, "");
        // An empty or missing value starts the list without a comma: appending "A" to nothing
        // gives "A", then appending "B" gives "A,B".
        app_prefs.edit().putString(key, TextUtils.isEmpty(old) ? value : old + "," + value).apply();
    }
}
