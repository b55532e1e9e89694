/*
 * Pool of closeable references in which values going in and coming out are cloned, while release
 * closes the reference it is given.
 */
package com.brivitro.explocker;

public class ReferencePool<T> extends BaseReferencePool {


    public ReferencePool(PoolFactory factory, DecoratedImageRequest imageRequest, ProducerListener listener) {
        super(factory, imageRequest, listener);
    }

    @Override
    public Object acquire() {
        // Returns a clone, so the caller gets its own reference, separate from the one the pool
        // keeps.
        CloseableReference ref = ((CloseableReference) super.acquire());
        return CloseableReference.cloneOrNull(ref);
    }

    @Override
    public void release(Object value) {
        CloseableReference ref = (CloseableReference) value;
        Class<CloseableReference> clz = CloseableReference.TAG;
        ref.close();
    }

    @Override
    public void putAt(Object value, int index) {
        // Stores a clone, so the reference the caller passed in stays with the caller.
        super.putAt(CloseableReference.cloneOrNull(((CloseableReference) value)), index);
    }


}
