/*
 * Bounded queue over the object array and index accessors inherited from QueueBase, where a null
 * slot means free. offer writes an element and then advances the producer index with a plain set,
 * not a compare-and-set, so only one thread may offer at a time. poll claims a consumer index by
 * compare-and-set before it reads and clears that slot. peek and poll share producerLimit, a
 * cached producer index, and reread the real producer index only once the consumer index reaches
 * it.
 */
package com.brivitro.explocker;

import java.util.Objects;

public final class BoundedObjectQueue extends QueueBase {
    @Override
    public boolean isEmpty() {
        return consumerIndex() == producerIndex();
    }

    public BoundedObjectQueue(int capacity) {
        super(capacity);
    }

    @Override
    public boolean offer(Object object) {
        Objects.requireNonNull(object, "Null is not a valid element");
        Object[] buffer = this.buffer;
        long mask = this.mask;
        long producerIndex = producerIndex();
        long calcElementOffset = calcElementOffset(producerIndex);
        // A non-null slot means either the queue is full or a consumer has claimed this index but
        // not yet nulled the slot.
        if (loadElement(buffer, calcElementOffset) != null) {
            // With mask 7, producer index 8 and consumer index 0 give 8 > 7, so eight elements are
            // outstanding and offer reports full.
            if (producerIndex - consumerIndex() > mask) {
                return false;
            }
            // spin until the slot has been consumed
            while (loadElement(buffer, calcElementOffset) != null) {
            }
        }
        // The element is stored before the new index is published, so a reader that sees the index
        // finds the element already in place.
        storeElement(buffer, calcElementOffset, object);
        setProducerIndex(producerIndex + 1L);
        return true;
    }

    @Override
    public Object peek() {
        Object element;
        long offset;
        long producerLimit = this.producerLimit;
        do {
            long consumerIndex = consumerIndex();
            // The cached limit can lag the real producer index, so reaching it forces a fresh read
            // before the queue is reported empty.
            if (consumerIndex >= producerLimit) {
                long producerIndex = producerIndex();
                if (consumerIndex >= producerIndex) {
                    return null;
                }
                this.producerLimit = producerIndex;
            }
            offset = calcElementOffset(consumerIndex);
            element = loadElement(this.buffer, offset);
        } while (element == null);
        return element;
    }

    @Override
    public Object poll() {
        long producerLimit = this.producerLimit;
        long consumerIndex;
        do {
            consumerIndex = consumerIndex();
            if (consumerIndex >= producerLimit) {
                long producerIndex = producerIndex();
                if (consumerIndex >= producerIndex) {
                    return null;
                }
                this.producerLimit = producerIndex;
            }
        } while (!compareAndSetConsumerIndex(consumerIndex, consumerIndex + 1));
        long calcElementOffset = calcElementOffset(consumerIndex);
        Object[] buffer = this.buffer;
        // Plain access is enough here because the successful compare-and-set gave this thread sole
        // claim to the slot; nulling the slot is what lets offer reuse it.
        Object loadElementPlain = loadElementPlain(buffer, calcElementOffset);
        storeElementPlain(buffer, calcElementOffset, null);
        return loadElementPlain;
    }

    @Override
    public int size() {
        long consumerIndex = consumerIndex();
        while (true) {
            long producerIndex = producerIndex();
            long currentConsumerIndex = consumerIndex();
            // A difference is returned only if the consumer index stayed unchanged across the
            // producer read; otherwise the read repeats with the newer value.
            if (consumerIndex == currentConsumerIndex) {
                return (int) (producerIndex - currentConsumerIndex);
            }
            consumerIndex = currentConsumerIndex;
        }
    }
}
