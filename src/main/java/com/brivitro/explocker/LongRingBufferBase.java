/*
 * Base for a ring buffer of longs that are read and written through Unsafe by byte offset, using
 * volatile loads and ordered stores. Slots sit 2^SPARSE_SHIFT longs apart between padding, and the
 * constructor seeds each slot with its own index.
 */
package com.brivitro.explocker;

import sun.misc.Unsafe;

public abstract class LongRingBufferBase extends CircularArrayQueueBase {
    public static final int indexShift;
    public static final long baseOffset;

    static {
        Class<long[]> arrayType = long[].class;
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        int result = 8;
        // Offsets assume 8-byte elements, so class initialization fails if long[] uses a different
        // scale.
        if (result != unsafe.arrayIndexScale(arrayType)) {
            throw new IllegalStateException("Unexpected long[] element size");
        }

        indexShift = CircularArrayQueueBase.SPARSE_SHIFT + 3;
        // 32 << 3 is 256 bytes, which skips the 32 leading padding longs counted in the
        // constructor's +64.
        baseOffset = unsafe.arrayBaseOffset(arrayType) + (32 << (indexShift - CircularArrayQueueBase.SPARSE_SHIFT));
    }

    public final long[] buffer;

    public LongRingBufferBase(int capacity) {
        super(capacity);
        int actualCapacity = (int) (mask + 1);
        // pad data on either end with some empty space
        buffer = new long[(actualCapacity << CircularArrayQueueBase.SPARSE_SHIFT) + 64];
        for (long i = 0; i < actualCapacity; ++i) {
            this.storeOrdered(buffer, elementOffset(i), i);
        }
    }

    private long loadVolatile(long[] buffer, long offset) {
        return UnsafeHolder.UNSAFE.getLongVolatile(buffer, offset);
    }

    private void storeOrdered(long[] buffer, long offset, long e) {
        UnsafeHolder.UNSAFE.putOrderedLong(buffer, offset, e);
    }


    public final long elementOffset(long index) {
        // With mask 7 and SPARSE_SHIFT 0, index 9 wraps to slot 1 at baseOffset + 8.
        return baseOffset + ((index & mask) << indexShift);
    }


    public final long getElement(long[] buffer, long offset) {
        return loadVolatile(buffer, offset);
    }


    public final void setElement(long[] buffer, long offset, long e) {
        storeOrdered(buffer, offset, e);
    }
}
