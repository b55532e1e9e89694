/*
 * Base for a ring-buffer queue that adds a volatile producer index. The index can be read directly
 * and updated atomically by compare-and-swap through its memory offset.
 */
package com.brivitro.explocker;

public abstract class ProducerIndexedQueue<E> extends LongRingBufferBase<E> {

    // Memory offset of producerIndex, used for the CAS update below
    public static final long producerIndexOffset = UnsafeAccess.objectFieldOffset(ProducerIndexedQueue.class, "producerIndex");

    private volatile long producerIndex;

    public ProducerIndexedQueue( int bufferSize) {
        super(bufferSize);
    }

    /**
     * Succeeds only if the index still equals expectedValue. Otherwise it returns false and leaves
     * the index unchanged.
     */
    public final boolean compareAndSetProducerIndex( long expectedValue, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, producerIndexOffset, expectedValue, newValue);
    }

    public final long getProducerIndex(){
        return producerIndex;
    }
}
