package com.brivitro.explocker;

import java.util.Objects;

/**
 * A bounded queue backed by an array that allows an arbitrary number of producers and consumers
 * to access it concurrently.
 *
 * @param <E> the type of elements held in this {@code BoundedConcurrentQueue}
 */
public class BoundedConcurrentQueue<E> extends BaseQueue<E> {
    /**
     * Creates a new {@code BoundedConcurrentQueue}.
     *
     * @param capacity the capacity of the {@code BoundedConcurrentQueue}, raised to at least 2
     */
    public BoundedConcurrentQueue(final int capacity) {
        // A capacity of 1 is raised to 2 because with one slot the published sequence of index i
        // (i + 1) equals the free sequence of index i + 1, so a producer could overwrite an
        // element not yet polled.
        super(capacity < 2 ? 2 : capacity);
    }

    @Override
    public boolean isEmpty() {
        return consumerIndex() == producerIndex();
    }
    @Override
    public boolean offer(final E element) {
        Objects.requireNonNull(element, "Null is not a valid element");

        // The buffer size is a power of two, so mask + 1 is the slot count.
        final long capacity = mask + 1L;
        final long[] sequences = this.sequenceBuffer;
        long consumerLimit = Long.MIN_VALUE;
        do {
            final long pIndex = producerIndex();
            final long seqOffset = sequenceOffset(pIndex);
            // the slot is free for this lap when its sequence equals the producer index
            final long diff = loadSequence(sequences, seqOffset) - pIndex;
            if (diff == 0L) {
                final long next = pIndex + 1L;
                if (casProducerIndex(pIndex, next)) {
                    final long offset = elementOffset(pIndex);
                    storeElement(buffer, offset, element);
                    // increment the sequence by 1, making it available to the consumer
                    storeSequence(sequences, seqOffset, next);
                    return true;
                }
                // another producer was faster, loop again
                continue;
            }
            // A negative diff means the slot still holds the previous lap's element; the queue is
            // full only if no consumer has moved past it. For example, with capacity 4 and pIndex
            // 6, wrapPoint is 2 and a consumer index of 2 means full.
            if (diff < 0L) {
                final long wrapPoint = pIndex - capacity;
                // consumerLimit caches the consumer index so it is re-read only when the cached
                // value says full; a positive diff means another producer claimed this index, so
                // loop again.
                if (wrapPoint >= consumerLimit) {
                    consumerLimit = consumerIndex();
                    if (wrapPoint >= consumerLimit) {
                        return false;
                    }
                }
            }
        } while (true);
    }

    @Override
    public E peek() {
        long currentHead;
        E e;
        do {
            currentHead = consumerIndex();
            final long offset = elementOffset(currentHead);
            // A null slot means the element is not stored yet or was already taken, so reading
            // retries until the queue is seen empty.
            e = (E) loadElement(buffer, offset);
            if (e != null) {
                break;
            }
        } while (currentHead != producerIndex()); // If it is empty we check if it still is
        return e;
    }

    @Override
    public E poll() {
        final long[] sequences = this.sequenceBuffer;
        long currentProducerLimit = -1L; // Start with a negative value to enforce producer index check on first miss
        do {
            final long cIndex = consumerIndex();
            final long seqOffset = sequenceOffset(cIndex);
            final long seq = loadSequence(sequences, seqOffset);
            final long expected = cIndex + 1L;
            // check if the element of this lap has been published
            final long dif = seq - expected;
            if (dif == 0L) {
                // we try to acquire this slot by incrementing consumer index
                if (casConsumerIndex(cIndex, expected)) {
                    final long offset = elementOffset(cIndex);
                    final E e = (E) loadElement(buffer, offset);
                    storeElement(buffer, offset, null);
                    // release the slot for the producers' next lap
                    storeSequence(sequences, seqOffset, cIndex + mask + 1L);
                    return e;
                }
                // another consumer was faster, loop again
                continue;
            }

            // The producer index is re-read only once cIndex has caught up with the last value
            // seen, which avoids a shared read on every spin.
            if (dif < 0L && cIndex >= currentProducerLimit) {
                currentProducerLimit = producerIndex();
                if (cIndex == currentProducerLimit) {
                    // the queue is empty
                    return null;
                }
            }
            // Offer is in progress or state changed between readings, retry
        }
        while (true);
    }

    @Override
    public int size() {
        // retry until the consumer index is the same before and after reading the producer index
        long before;
        long after = consumerIndex();
        long currentProducerIndex;
        do {
            before = after;
            currentProducerIndex = producerIndex();
            after = consumerIndex();
        } while (before != after);

        // The result is a snapshot that may be stale as soon as it returns.
        return (int) (currentProducerIndex - after);
    }

}
