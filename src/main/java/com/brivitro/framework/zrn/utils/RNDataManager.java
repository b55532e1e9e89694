/*
 * Singleton string store backed by the private SharedPreferences file "zrn_data", reached through
 * the application held by ZRN.
 */
package com.brivitro.framework.zrn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivitro.framework.zrn.ZRN;

/**
 * RN调试等设置的本地存储
 */
public class RNDataManager {

    private static final RNDataManager INSTANCE = new RNDataManager();

    private RNDataManager() {
    }

    public static RNDataManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on every call, so ZRN must hold its application before the
        // first read or write.
        return ZRN.INSTANCE.getApplication().getSharedPreferences("zrn_data", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write finishes, and getString gives null for a key that
        // was never stored.
        prefs().edit().putString(key, value).apply();
    }
}
