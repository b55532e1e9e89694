package com.brivitro.explocker;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base class of points on a time axis whose arithmetic is delegated to the
 * unit rules of their chronology.
 *
 * @param   <U> generic type of the units
 * @param   <T> Subclass of this {@code ChronoValue}
 */
public abstract class ChronoValue<U, T extends ChronoValue<U, T>>
        extends ElementType<T>
        implements Comparable<T>, Serializable  {


    /**
     * On a tie min returns up, but max returns other, so equal arguments yield different
     * instances.
     */
    public static <U, T extends ChronoValue<U, T>> T min(T up, T other) {
        return up.compareTo(other) <= 0 ? up : other;
    }

    public static <U, T extends ChronoValue<U, T>> T max(T up, T other) {
        return ((up.compareTo(other) <= 0) ? other : up);
    }

    /**
     * <p>This base implementation will delegate the addition to the given amount.</p>
     *
     * @return  result object of addition
     * @throws  ArithmeticException in case the result goes beyond the boundaries of the time axis
     * @see     #plus(long, Object)
     */
    public T plus(Temporal<? extends U> amount) {
        // Only IllegalArgumentException is rewrapped, as ArithmeticException with it as cause;
        // other exceptions pass through.
        try {
            return amount.addTo(getContext());
        } catch (IllegalArgumentException ex) {
            ArithmeticException ae = new ArithmeticException("Result beyond boundaries of time axis.");
            ae.initCause(ex);
            throw ae;
        }
    }

    /**
     * <p>This base implementation will delegate the subtraction to the given amount.
     *
     * @return  result object of subtraction
     * @throws  ArithmeticException in case the result goes beyond the boundaries of the time axis
     * @see     #minus(long, Object)
     */
    public T minus(Temporal<? extends U> amount) {
        try {
            return amount.subtractFrom(getContext());
        } catch (IllegalArgumentException ex) {
            ArithmeticException ae = new ArithmeticException("Result beyond boundaries of time axis.");
            ae.initCause(ex);
            throw ae;
        }
    }

    /**
     * <p>This base implementation will delegate the addition to the given chronological unit.</p>
     *
     * @return  result object of addition, this object itself if the amount is zero
     * @throws  ArithmeticException in case the result goes beyond the boundaries of the time axis
     * @see     #plus(Temporal)
     */
    public T plus(
            long amount,
            U unit
    ) {
        // A zero amount returns this before the unit is looked up, so even a null or unsupported
        // unit is not checked.
        if (amount == 0) {
            return getContext();
        }
        try {
            return getUnitField(unit).addTo(getContext(), amount);
        } catch (IllegalArgumentException ex) {
            ArithmeticException ae = new ArithmeticException("Result beyond boundaries of time axis.");
            ae.initCause(ex);
            throw ae;
        }
    }

    /**
     * <p>This base implementation adds the negated amount.</p>
     *
     * @return  result object of subtraction
     * @throws  ArithmeticException in case the result goes beyond the boundaries of the time axis
     * @see     #minus(Temporal)
     */
    public T minus(
            long amount,
            U unit
    ) {
        // Subtraction is addition of the negated amount, so the zero shortcut and exception
        // wrapping of plus apply.
        return plus(Args.safeNegate(amount), unit);
    }


    public long until(
            T end,
            U unit
    ) {
        // Unlike plus, exceptions from the unit rule are not rewrapped; an unknown unit throws
        // UnsupportedUnitException.
        return getUnitField(unit).between(getContext(), end);
    }


    public <P> P until(
            T end,
            TemporalQuery<? extends U, P> query
    ) {
        return query.between(getContext(), end);
    }

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();

    @Override
    public abstract int compareTo(T another);

    @Override
    public abstract ChartDataSet<U, T> getChronology();

    /**
     * Resolves the rule of the unit registered in the chronology, or derives one
     * if the unit is derivable.
     */
    public final TemporalUnitField<T> getUnitField(U unit) {
        // A registered rule wins over derivation. Derivation is tried only for unregistered
        // AbstractDurationField units, and a null result or any other unit type throws
        // UnsupportedUnitException.
        ChartDataSet<U, T> chrono = getChronology();
        Objects.requireNonNull(chrono);
        Objects.requireNonNull(unit, "Missing chronological unit.");
        TemporalUnitField<T> extra;
        if (!chrono.unitFields.containsKey(unit)) {
            if (unit instanceof AbstractDurationField) {
                extra = ((AbstractDurationField) unit).derive(chrono);
                if (extra != null) {
                    return extra;
                }
            }
            throw new UnsupportedUnitException(chrono, unit);
        }
        // Unchecked cast; the chronology must register only rules for T.
        extra = (TemporalUnitField<T>) chrono.unitFields.get(unit);
        return extra;
    }

}
