package com.brivitro.explocker;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.webapp.bridge.bean.h5cache.CacheFile;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The manifests (file lists and versions) of the cached H5 packages, by app key: kept in memory
 * and saved in the app's preferences.
 */
public final class H5CacheManager {

    public static final H5CacheManager instance = new H5CacheManager();

    public boolean debug;
    /** Re-check a package after 90 s instead of 10 min. */
    public boolean useShortCache;
    public final Map<String, CacheFile> cacheMemory = new HashMap<>();
    /** The package version service; WebAppOriginal points it at the environment's address. */
    public WebAppApi api = defaultApi();

    /** Told when a package's version check ends. */
    public interface CheckCallback {
    }

    public String getStorageKey(String key) {
        return "h5_cache_" + key;
    }

    private SharedPreferences preferences() {
        return BridgeUtil.appContext == null ? null
                : BridgeUtil.appContext.getSharedPreferences("h5_cache", Context.MODE_PRIVATE);
    }

    public CacheFile getCacheFile(String key) {
        CacheFile cacheFile = cacheMemory.get(key);
        if (cacheFile == null) {
            SharedPreferences preferences = preferences();
            String json = preferences == null ? null : preferences.getString(getStorageKey(key), null);
            if (json != null) {
                cacheFile = new Gson().fromJson(json, CacheFile.class);
                cacheMemory.put(key, cacheFile);
            }
        }
        return cacheFile;
    }

    public static void saveCache(H5CacheManager manager, String key, CacheFile cacheFile) {
        manager.cacheMemory.put(key, cacheFile);
        SharedPreferences preferences = manager.preferences();
        if (preferences != null) {
            preferences.edit().putString(manager.getStorageKey(key), new Gson().toJson(cacheFile)).apply();
        }
    }

    /** The service at its production address, following the app's "okhttp" setting when set. */
    private static WebAppApi defaultApi() {
        ApiClient client = new ApiClient("https://portal.example/");
        client.interceptors.add(new ApiInterceptor());
        return client.create(WebAppApi.class);
    }
}
