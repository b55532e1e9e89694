package com.brivitro.explocker;

public abstract class SpscQueueBase extends ArrayBackedQueue {
    /**
     * Read from the system property jctools.spsc.max.lookahead.step, or 4096 when that property is
     * unset or not an integer.
     */
    public static final Integer lookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public SpscQueueBase(int capacity) {
        super(capacity);
        // The computed lookahead step is not stored.
        Math.min(capacity / 4, lookaheadStep);
    }
}
