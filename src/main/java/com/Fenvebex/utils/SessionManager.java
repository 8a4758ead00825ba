package com.Fenvebex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The user's session, kept in SharedPreferences. A guest has no user id, so getuseridfromsession()
 * returns null until login or signup stores one.
 */
public class SessionManager {

    private static final String PREF_NAME = "FenvebexSession";
    private static final String KEY_USERID = "userid";
    private static final String KEY_CODE = "code";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_TOKEN = "notiToken";
    private static final String KEY_LOGGED_IN = "isLoggedIn";

    private SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the user id and marks the user logged in. The flag is not read (signup passes false).
     */
    public void createuseridsession(String userId, boolean flag) {
        pref.edit().putString(KEY_USERID, userId).putBoolean(KEY_LOGGED_IN, true).apply();
    }

    public String getuseridfromsession() {
        return pref.getString(KEY_USERID, null);
    }

    public void createcodesession(String code) {
        pref.edit().putString(KEY_CODE, code).apply();
    }

    public void saveUserName(String userName) {
        pref.edit().putString(KEY_USERNAME, userName).apply();
    }

    public String getUserName() {
        return pref.getString(KEY_USERNAME, null);
    }

    public void saveEmailId(String emailId) {
        pref.edit().putString(KEY_EMAIL, emailId).apply();
    }

    public String getEmailId() {
        return pref.getString(KEY_EMAIL, null);
    }

    public void saveCountryCode(String countryCode) {
        pref.edit().putString(Constants.KEY_COUNTRY, countryCode).apply();
    }

    /**
     * Null until a country code has been saved.
     */
    public String getCountryCode() {
        return pref.getString(Constants.KEY_COUNTRY, null);
    }

    public void SaveNotificationToken(String token) {
        pref.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getNotiToken() {
        return pref.getString(KEY_TOKEN, null);
    }

    /**
     * ANDROID_ID, or, where the device gives none, a random id made once and kept for this install.
     */
    public String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = pref.getString(Constants.KEY_DEVICEID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                pref.edit().putString(Constants.KEY_DEVICEID, id).apply();
            }
        }
        return id;
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_LOGGED_IN, false);
    }

    /**
     * Forgets the user (id, code, name, email, login flag). The device id, notification token and
     * country code stay.
     */
    public void logoutUser() {
        pref.edit().remove(KEY_USERID).remove(KEY_CODE).remove(KEY_USERNAME).remove(KEY_EMAIL)
                .remove(KEY_LOGGED_IN).apply();
    }
}
