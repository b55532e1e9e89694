/*
 * Chronology stub that cannot build a calendar system on its own. Creating one throws
 * CalendarException, and parsing an empty name ends in that same failure.
 */
package com.brivitro.explocker;

public final class CalendarVariant<T extends CalendarEntity<T>> extends AbstractCalendarChronology<T> {
    @Override
    public CalendarScheme<T> createCalendarSystem() {
        throw new CalendarException("Cannot determine calendar system without variant.");
    }

    @Override
    public CalendarScheme<T> parseCalendarSystem(String value) {
        if (value.isEmpty()) {
            // An empty value is routed through createCalendarSystem, so the caller receives its
            // CalendarException.
            createCalendarSystem();
            throw null;
        }
        throw null;
    }

    @Override
    public boolean isSameKind(TimeElement<?> other) {
        // Accepts any element the superclass accepts, plus every ExtraElement.
        return super.isSameKind(other) || (other instanceof ExtraElement);
    }

    protected CalendarVariant() {
        super(null);
    }
}
