package com.brivitro.explocker;

import java.util.concurrent.CountDownLatch;

/**
 * Adds nothing to CountDownLatch; the count is fixed at construction and must not be negative.
 */
public class BoundedCountDownLatch extends CountDownLatch {

    /**
     * Constructs a {@code CountDownLatch} initialized with the given count.
     *
     * @param count the number of times {@link #countDown} must be invoked
     *              before threads can pass through {@link #await}
     * @throws IllegalArgumentException if {@code count} is negative
     */
    public BoundedCountDownLatch(int count) {
        super(count);
    }
}
