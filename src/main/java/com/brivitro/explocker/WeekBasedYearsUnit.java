/*
 * A singleton duration unit for week-based years, with the symbol Y and the same length as
 * standard years. Differences are measured by deriving a unit rule from the first argument and
 * delegating to it. Deserialization resolves back to the single YEARS instance.
 */
package com.brivitro.explocker;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class WeekBasedYearsUnit extends AbstractDurationField implements DelegateInterface, Serializable {
    private static final long serialVersionUID = -4981215347844372171L;
    public static final WeekBasedYearsUnit YEARS = new WeekBasedYearsUnit();

    private Object readResolve() throws ObjectStreamException {
        return YEARS;
    }

    public long between(CalendricalKeyed calendricalKeyed, CalendricalKeyed calendricalKeyed2) {
        return derive(calendricalKeyed).between(calendricalKeyed, calendricalKeyed2);
    }

    @Override
    public <T extends Calendrical<T>> TemporalUnitField<T> derive(TemporalSource<T> temporalSource) {
        // Only sources that support CALENDAR_DATE get a rule. Others get null, so between on such
        // a value throws a NullPointerException.
        if (temporalSource.isSupported(CalendricalKeyed.CALENDAR_DATE)) {
            return UnitRules.unitRule();
        }
        return null;
    }

    @Override
    public double getLength() {
        return StandardUnits.YEARS.getLength();
    }

    @Override
    public char getSymbol() {
        return 'Y';
    }

    @Override
    public boolean isCalendrical() {
        return true;
    }

    @Override
    public String toString() {
        return "WEEK_BASED_YEARS";
    }
}
