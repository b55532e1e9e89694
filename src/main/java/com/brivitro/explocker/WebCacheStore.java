package com.brivitro.explocker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts, per URL, the web resources that the H5 package cache could not serve (the page loads
 * them from the network instead).
 */
public final class WebCacheStore {

    private static volatile WebCacheStore instance;

    public final Map<String, Integer> misses = new LinkedHashMap<>();

    public static WebCacheStore getInstance() {
        if (instance == null) {
            synchronized (WebCacheStore.class) {
                if (instance == null) {
                    instance = new WebCacheStore();
                }
            }
        }
        return instance;
    }

    public synchronized void onCacheMiss(String url) {
        Integer count = misses.get(url);
        misses.put(url, count == null ? 1 : count + 1);
    }
}
