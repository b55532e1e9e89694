package com.brivitro.explocker;

/**
 * Abstract implementation of the {@code TemporalUnit} interface.
 */
public abstract class AbstractDurationField implements TemporalUnit {

    /**
     * Derives a time unit from the chronology of the given date.
     *
     * @param date date whose chronology is used
     * @return derived time unit
     */
    public final <T extends Temporal2<T>> TemporalUnitField<T> derive(T date) {
        // Delegates to the chronology overload, which returns null unless a subclass overrides it.
        return derive(date.getChronology());
    }

    /**
     * A unit is calendrical if it is at least one day (86400 seconds) long.
     */
    @Override
    public boolean isCalendrical() {
        // Double.compare makes exactly 86400 count; a 3600-second unit is not calendrical.
        return (Double.compare(getLength(), 86400.0) >= 0);
    }

    /**
     * Derives a time unit from the given chronology; this base implementation returns {@code null}.
     *
     * @param chronology specifies the underlying calendar
     * @return {@code null}
     */
    public <T extends Temporal2<T>> TemporalUnitField<T> derive(Chronology<T> chronology) {
        return null;
    }

}
