/*
 * Wraps the app-wide private SharedPreferences file "preferences" and deletes a key together with
 * the list entries stored beside it.
 */
package com.brivitro.sso;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivitro.explocker.StringUtils;

public class LocalStorage {

    public SharedPreferences prefs;

    public LocalStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * A missing length key, or a stored length below zero, skips the element loop, but the bare
     * key is still removed at the end. Example: length 2 removes key_length, key[0], key[1], then
     * key, each as its own asynchronous edit.
     */
    public void removeWithList(String key) {
        if (prefs.contains(StringUtils.concatStrings(key, "_length"))) {
            int length = prefs.getInt(StringUtils.concatStrings(key, "_length"), -1);
            if (length >= 0) {
                prefs.edit().remove(key + "_length").apply();
                for (int i = 0; i < length; i++) {
                    prefs.edit().remove(key + "[" + i + "]").apply();
                }
            }
        }
        prefs.edit().remove(key).apply();
    }
}
