package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's settings. The common settings (the "okhttp" base-URL override among them) live in
 * the default preferences; the others in a file of the app's package name.
 */
public class SPUtils2 {

    /** The stored value, or null when the key was never set. */
    public static String getString(Context context, boolean common, String key) {
        SharedPreferences prefs = common ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }
}
