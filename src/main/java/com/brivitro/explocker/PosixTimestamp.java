/*
 * Stores a POSIX time and a nanosecond part as an immutable pair and returns them unchanged;
 * neither value is checked or normalised.
 */
package com.brivitro.explocker;

public class PosixTimestamp implements PosixTimeValue {
    public final long posixTime;
    public final int nanosecond;

    public PosixTimestamp(long posixTime, int nanosecond) {
        this.posixTime = posixTime;
        this.nanosecond = nanosecond;
    }

    @Override
    public int getNanosecond() {
        return this.nanosecond;
    }

    @Override
    public long getPosixTime() {
        return this.posixTime;
    }
}
