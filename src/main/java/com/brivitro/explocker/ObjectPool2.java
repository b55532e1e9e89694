/*
 * Pool of reusable objects capped at 20, creating new ones through create() when empty.
 */
package com.brivitro.explocker;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 对象池
 */
public abstract class ObjectPool2<T extends CacheKey2> {
    public final Queue<T> pool;

    public ObjectPool2() {
        char[] chars = CharTable.CHARS;
        this.pool = new ArrayDeque<>(20);
    }

    public void recycle(T o) {
        // Objects recycled while 20 are already pooled are dropped; a null would make ArrayDeque
        // throw.
        if (pool.size() < 20) {
            pool.offer(o);
        }

    }

    public T acquire() {
        T acquired = pool.poll();
        return acquired == null ? create() : acquired;
    }

    public abstract T create();
}
