/*
 * Lock-free single-producer, single-consumer array queue. A null slot means free: offer fails when
 * its target slot is still occupied and poll returns null when its slot is empty, so null elements
 * are rejected. Each side reads its own index plainly, so offer and poll must each be called from
 * only one thread at a time. Indices are read with volatile loads and published with ordered
 * stores after the slot is written or cleared.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class SpscArrayQueue extends SpscQueueBase {
    public SpscArrayQueue(int capacity) {
        super(capacity);
    }

    public final long consumerIndex() {
        return UnsafeHolder.UNSAFE.getLongVolatile(this, SpscQueueBase.CONSUMER_INDEX_OFFSET);
    }

    public final long producerIndex() {
        return UnsafeHolder.UNSAFE.getLongVolatile(this, SpscProducerBase.PRODUCER_INDEX_OFFSET);
    }

    public final void setConsumerIndex(long newIndex) {
        UnsafeHolder.UNSAFE.putOrderedLong(this, SpscQueueBase.CONSUMER_INDEX_OFFSET, newIndex);
    }

    public final void setProducerIndex(long newIndex) {
        UnsafeHolder.UNSAFE.putOrderedLong(this, SpscProducerBase.PRODUCER_INDEX_OFFSET, newIndex);
    }

    @Override
    public int size() {
        // The consumer index is read before and after the producer index, and the reads repeat
        // until both consumer readings agree, so the difference uses one consistent consumer
        // index.
        long before, currentProducerIndex;
        long after = consumerIndex();

        do {
            before = after;
            currentProducerIndex = producerIndex();
            after = consumerIndex();
        } while (before != after);
        return (int) (currentProducerIndex - after);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex() == consumerIndex();
    }

    @Override
    public boolean offer(Object e) {
        Objects.requireNonNull(e, "null elements not allowed");

        Object[] buffer = this.buffer;
        long pi = producerIndex;
        long offset = offsetOf(pi);
        if (loadElement(buffer, offset) != null) {
            return false; // full
        }
        storeElement(buffer, offset, e);
        // The element is stored before the index is published, so a thread that sees the new index
        // also sees the element.
        setProducerIndex(pi + 1);
        return true;
    }

    @Override
    public Object peek() {
        long offset = offsetOf(consumerIndex);
        return loadElement(buffer, offset);
    }

    @Override
    public Object poll() {
        long ci = consumerIndex;
        long offset = offsetOf(ci);

        Object[] buffer = this.buffer;
        Object e = loadElement(buffer, offset);
        if (e == null) {
            return null;
        }
        storeElement(buffer, offset, null);
        setConsumerIndex(ci + 1);
        return e;
    }
}
