/*
 * Declares a ShiftSchedule that also exposes raw and UTC values as longs.
 */
package com.brivitro.explocker;

public interface Timestamp extends ShiftSchedule {
    long raw();

    long utc();
}
