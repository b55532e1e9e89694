/*
 * Declares conversion between a CalendarDate and a long day number, plus month-length and validity
 * checks.
 */
package com.brivitro.explocker;

public interface ModifiedJulianCalendar {
    CalendarDate fromMJD(long j);

    int getMaximumDayOfMonth(CalendarDate calendarDate);

    boolean isValid(CalendarDate calendarDate);

    long toMJD(CalendarDate calendarDate);
}
