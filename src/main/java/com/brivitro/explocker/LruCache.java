package com.brivitro.explocker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LruCache 工具类，超出容量时按访问顺序移除最旧的数据
 */
public class LruCache<T, Y> {

    /**
     * Access-ordered map: get() and put() move an entry to the end, so iteration starts at the
     * least recently used entry.
     */
    public final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    /**
     * 移除最旧的数据
     * @param targetSize 目标的最大值
     */
    public synchronized void trimToSize(long targetSize) {
        Map.Entry<T, Y> last;
        Iterator<Map.Entry<T, Y>> cacheIterator;
        // Drops entries from the least recently used end until the total fits. A targetSize of 0
        // removes everything.
        while (currentSize > targetSize) {
            cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();
            final Y toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove);
        }
    }

    /**
     * 保存一个数据
     * @param key key
     * @param item value
     * @return 该 key 之前对应的值
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final long itemSize = getSize(item);
        // An item at least as large as the whole cache is never stored. It is reported as evicted,
        // null is returned, and any earlier value under the key stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        final Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            // Replacing a value with an equal one is not reported as an eviction.
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }
    /**
     * Returns the item in the cache for the given key or null if no such item exists.
     *
     * @param key The key used to put the item in the cache.
     */
    @Nullable
    public synchronized Y get(@NonNull T key) {
        return cache.get(key);
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }

    /**
     * Each entry counts 1 by default, so maxSize is an entry count. With maxSize 3, a fourth key
     * evicts the least recently used one.
     */
    public int getSize(@Nullable Y item) {
        return 1;
    }
}
