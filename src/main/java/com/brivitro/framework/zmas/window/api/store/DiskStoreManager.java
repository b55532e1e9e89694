/*
 * Process-wide string store over one SharedPreferences file. Each stored key joins the app key and
 * the caller's key with a slash, so separate apps keep separate namespaces. init must run before
 * put, get or remove, which otherwise dereference a null preferences field.
 */
package com.brivitro.framework.zmas.window.api.store;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 容器页面的本地键值存储（ZMStore），按应用 key 分开保存
 */
public class DiskStoreManager {

    private static DiskStoreManager mInstance;
    private SharedPreferences preferences;

    private DiskStoreManager() {
    }

    public static synchronized DiskStoreManager getInstance() {
        if (mInstance == null) {
            mInstance = new DiskStoreManager();
        }
        return mInstance;
    }

    public void init(Application application) {
        if (preferences == null) {
            preferences = application.getSharedPreferences("zmas_window_store", Context.MODE_PRIVATE);
        }
    }

    private static String key(String appKey, String key) {
        // Example: appKey "a" and key "b" give "a/b"; a null part becomes the text "null".
        return appKey + "/" + key;
    }

    public void put(String appKey, String key, String value) {
        // apply writes to disk in the background, but get sees the new value at once.
        preferences.edit().putString(key(appKey, key), value).apply();
    }

    public String get(String appKey, String key) {
        // Returns null when nothing is stored under the joined key.
        return preferences.getString(key(appKey, key), null);
    }

    public void remove(String appKey, String key) {
        preferences.edit().remove(key(appKey, key)).apply();
    }
}
