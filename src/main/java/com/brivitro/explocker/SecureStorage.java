package com.brivitro.explocker;

import java.util.HashMap;
import java.util.Map;

/**
 * The web container's memory storage: one key-value store per mini app (ssoAppId), kept while the
 * app runs and never written to disk.
 */
public final class SecureStorage {
    private static final SecureStorage INSTANCE = new SecureStorage();

    private final Map<String, Map<String, String>> stores = new HashMap<>();

    private SecureStorage() {
    }

    public static SecureStorage getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, String> getStore(String appId) {
        String key = appId == null ? "" : appId;
        Map<String, String> store = stores.get(key);
        if (store == null) {
            store = new HashMap<>();
            stores.put(key, store);
        }
        return store;
    }

    public Map<String, String> getAppStore(String appId) {
        return getStore(appId);
    }
}
