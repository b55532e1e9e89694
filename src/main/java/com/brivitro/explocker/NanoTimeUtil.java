/*
 * Measures elapsed seconds since a SystemClock.elapsedRealtimeNanos reading.
 */
package com.brivitro.explocker;

import android.os.SystemClock;

public final class NanoTimeUtil {
    public static final double NANOS_TO_SECONDS =
            1.0 / Math.pow(10, 9);
    public static final int INITIAL_VALUE = 0;

    public static double getElapsedSeconds(long startTime) {
        // Example: a start of 2,000,000,000 ns read 1,500,000,000 ns later gives 1.5.
        double elapsedTime = SystemClock.elapsedRealtimeNanos() - startTime;
        return elapsedTime * NANOS_TO_SECONDS;
    }
}
