/*
 * Holds a value together with a pool, a per-instance refCount that starts at 1, and a process-wide
 * count of how many SharedReference objects were built for each value. The constructor updates
 * that shared count under the map's lock. ensureReferenced throws SharedReferenceException when
 * this instance's refCount is zero or below.
 */
package com.brivitro.explocker;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

public class SharedReference<T> {
    /**
     * Keyed by identity, so two equal but distinct values get separate counts.
     */
    public static final Map<Object, Integer> refCounts = new IdentityHashMap();

    public final ReferencePool2<T> pool;

    public int refCount;

    public T value;

    public static class SharedReferenceException extends RuntimeException {
        public SharedReferenceException() {
            super("Null shared reference");
        }
    }

    public SharedReference(T t, ReferencePool2<T> referencePool2) {
        // A null value or pool throws before the shared map is touched.
        Objects.requireNonNull(t);
        this.value = t;
        Objects.requireNonNull(referencePool2);
        this.pool = referencePool2;
        this.refCount = 1;
        Map<Object, Integer> map = refCounts;
        // IdentityHashMap is not thread-safe, so every read and update of it happens inside this
        // lock.
        synchronized (map) {
            Integer num = map.get(t);
            // The first wrap of a value stores 1; a second SharedReference for the same object
            // raises the count to 2.
            if (num == null) {
                map.put(t, 1);
            } else {
                map.put(t, Integer.valueOf(num.intValue() + 1));
            }
        }
    }

    public synchronized T getValue() {
        return this.value;
    }

    public final void ensureReferenced() {
        boolean referenced;
        synchronized (this) {
            // The count is read under this instance's lock, and the exception is thrown after the
            // lock is released.
            referenced = this.refCount > 0;
        }
        if (!referenced) {
            throw new SharedReferenceException();
        }
    }
}
