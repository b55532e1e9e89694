/*
 * Queue layer that owns a volatile producer index. Reads are plain volatile loads, while writes go
 * through an ordered Unsafe store at an offset computed once.
 */
package com.brivitro.explocker;

public abstract class ProducerIndexedBuffer<E> extends ArrayQueueBase<E> {

    /**
     * 生产者索引偏移量
     */
    public static final long PRODUCER_INDEX_OFFSET = UnsafeHelper.fieldOffset(ProducerIndexedBuffer.class, "producerIndex");

    /**
     * The field name must match the string used for PRODUCER_INDEX_OFFSET. If the field is renamed
     * without updating that string, the offset lookup breaks.
     */
    private volatile long producerIndex;

    public ProducerIndexedBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * 获取生产者下标
     *
     * @return The current producer index for this buffer.
     */
    public final long getProducerIndex() {
        return this.producerIndex;
    }

    /**
     * 有序写入生产者下标
     */
    public final void lazySetProducerIndex(long index) {
        // An ordered store keeps earlier writes from being reordered after this one, but it may
        // become visible to other threads later than a volatile write would.
        UnsafeHelper.UNSAFE.putOrderedLong(this, PRODUCER_INDEX_OFFSET, index);
    }
}
