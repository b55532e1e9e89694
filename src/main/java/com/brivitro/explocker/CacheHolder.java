/*
 * Gives each instance its own LruCacheImpl of CacheEntry2 values keyed by String, built with the
 * argument 80.
 */
package com.brivitro.explocker;

public class CacheHolder {

    public final LruCache2<String, CacheEntry2> cache = new LruCacheImpl<>(80);

}
