/*
 * Keeps a static free list of at most five recycled nodes, guarded by LOCK. obtain pops the head
 * node or allocates a new one when the list is empty. recycle pushes this node unless five are
 * already held. For example, with POOLSIZE at 5, recycle leaves the pool unchanged.
 */
package com.brivitro.explocker;

public class ObjectPool {
    public static final Object LOCK = new Object();
    public static ObjectPool POOL;
    public static int POOLSIZE;
    public ObjectPool next;
    public FetchContext obj;

    public static ObjectPool obtain() {
        synchronized (LOCK) {
            ObjectPool objectPool = POOL;
            if (objectPool != null) {
                POOL = objectPool.next;
                // Detaching next stops the returned node from keeping a link to the rest of the
                // pool.
                objectPool.next = null;
                POOLSIZE--;
                return objectPool;
            }
            return new ObjectPool();
        }
    }

    public void recycle() {
        synchronized (LOCK) {
            int i = POOLSIZE;
            // Only the count is guarded here, and both the pop and the push update it under the
            // same lock.
            if (i < 5) {
                int i2 = i + 1;
                POOLSIZE = i2;
                ObjectPool objectPool = POOL;
                if (objectPool != null) {
                    this.next = objectPool;
                }
                POOL = this;
            }
        }
    }

    public interface ArrayPoolContract {
        void trimMemory(int level);
        <T> void put(T value);
        <T> T get(int klass, Class<T> value);
        <T> T getOrNull(int klass, Class<T> value);
        void clear();
    }

    public interface SizedPool<V> extends ReferencePool2<V>, MarkerContract {
        V get(int i);

        @Override
        void release(V v);
    }
}
