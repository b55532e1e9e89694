/*
 * Holds an immutable signed count of whole days, such as the gap between two EpochDays values. Its
 * arithmetic routes through Args.safeAdd, safeSubtract and safeNegate. Equality, hashing, ordering
 * and printing all depend only on the count, so two equal amounts are interchangeable even if
 * neither is the shared ZERO or ONE.
 */
package com.brivitro.explocker;

import java.io.Serializable;

public final class DayPeriod
        implements Comparable<DayPeriod>, Serializable {

    public static final DayPeriod ZERO = new DayPeriod(0);
    public static final DayPeriod ONE = new DayPeriod(1);

    private final long days;

    /**
     * The result is end minus start, so a start later than end gives a negative period; start day
     * 10 and end day 7 yields -3, printed as -P3D.
     */
    public static DayPeriod between(EpochDays start, EpochDays end) {
        long cur = start.getDaysSinceEpochUTC();
        return of(Args.safeSubtract(end.getDaysSinceEpochUTC(), cur));
    }

    /**
     * Returns the shared ZERO and ONE for 0 and 1, but the public constructor can still create
     * equal copies, so compare instances with equals rather than ==.
     */
    public static DayPeriod of(long days) {
        return days == 0 ? ZERO
                : days == 1 ? ONE
                : new DayPeriod(days);
    }

    public DayPeriod(long days) {
        this.days = days;
    }

    public DayPeriod abs() {
        return days < 0 ? inverse() : this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof DayPeriod) {
            DayPeriod dp = (DayPeriod) o;
            return this.days == dp.days;
        }
        return false;
    }

    public long getAmount() {
        return days;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the long into the low 32 bits.
        return (int) (days ^ (days >>> 32));
    }

    public DayPeriod inverse() {
        return of(Args.safeNegate(days));
    }

    public boolean isNegative() {
        return days < 0;
    }

    public boolean isZero() {
        return days == 0;
    }

    public DayPeriod minus(DayPeriod dp) {
        return of(Args.safeSubtract(this.days, dp.days));
    }

    public DayPeriod plus(DayPeriod dp) {
        return of(Args.safeAdd(this.days, dp.days));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (days < 0) {
            builder.append('-');
        }
        // The sign goes in front of the P, so -5 prints as -P5D and 0 prints as P0D.
        builder.append('P').append(Math.abs(days)).append('D');
        return builder.toString();
    }

    @Override
    public int compareTo(DayPeriod dp) {
        long thisDays = this.days;
        long otherDays = dp.days;
        // Compares explicitly rather than returning a difference, because a long difference cast
        // to int could lose its sign.
        if (thisDays < otherDays) {
            return -1;
        } else if (thisDays > otherDays) {
            return 1;
        }
        return 0;
    }
}
