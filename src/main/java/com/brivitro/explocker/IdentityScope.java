package com.brivitro.explocker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one entity object per key while it is in use (weakly held), so that a session hands out the same object for
 * the same row.
 */
public class IdentityScope<K, T> {
    private final Map<K, WeakReference<T>> map = new HashMap<>();

    public synchronized T get(K key) {
        WeakReference<T> ref = map.get(key);
        return ref != null ? ref.get() : null;
    }

    public synchronized void put(K key, T entity) {
        map.put(key, new WeakReference<>(entity));
    }

    public synchronized void remove(K key) {
        map.remove(key);
    }

    public synchronized void clear() {
        map.clear();
    }
}
