package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings file: the login flag and switches that PreferenceDelegate properties
 * keep, the saved user ("userBean", as JSON), and the keys the React Native pages store.
 */
public final class PreferenceStore {

    public static final String FILE_NAME = "explocker_preferences";

    public static final SharedPreferences prefs =
            StringUtils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

    private PreferenceStore() {
    }

    /** The stored text, or "" when the key is absent. */
    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
