/*
 * Formats dates into fixed text patterns, shifts a date by whole days to midnight, and lists the
 * formatted dates of the recent past. The formatter fields are shared statics reused by every
 * call.
 */
package com.brivitro.explocker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    /**
     * 日期时间格式化
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    /**
     * Uses Locale.US so day and month names stay English whatever the device locale; the other
     * formatters use the default locale.
     */
    public static final SimpleDateFormat RFC822_DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);

    public static String formatDateTime(Date date) {
        return DATE_TIME_FORMAT.format(date);
    }

    public static String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static String currentDateTime() {
        return formatDateTime(new Date());
    }

    /**
     * Moves the date by days in the default calendar, then zeroes hour, minute and second, so a
     * Tuesday afternoon plus 1 gives Wednesday 00:00:00; a negative count moves back.
     */
    public static String addDays(Date now, int days) {
        Calendar nextDayCal = Calendar.getInstance();
        nextDayCal.setTime(now);
        nextDayCal.add(Calendar.DATE, days);
        // This six-argument set writes HOUR_OF_DAY. Milliseconds keep their old value, but
        // DATE_TIME_FORMAT does not print them.
        nextDayCal.set(
                nextDayCal.get(Calendar.YEAR),
                nextDayCal.get(Calendar.MONTH),
                nextDayCal.get(Calendar.DATE),
                0, 0, 0
        );
        return formatDateTime(nextDayCal.getTime());
    }

    /**
     * Builds a new formatter on each call with the default locale; an invalid pattern makes the
     * constructor throw IllegalArgumentException.
     */
    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Walks one day at a time from 29 days ago (now minus 30, plus 1) toward tomorrow at the
     * current time of day, formatting each step as yyyy-MM-dd, oldest first.
     */
    public static List<String> getDateRange() {
        Calendar calendarRangeStart = Calendar.getInstance();
        calendarRangeStart.setTime(new Date());
        calendarRangeStart.add(Calendar.DAY_OF_YEAR, -30);
        Calendar calendarRangeEnd = Calendar.getInstance();
        calendarRangeEnd.add(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendarRangeStart.getTime();
        Date endDate = calendarRangeEnd.getTime();
        ArrayList<String> result = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        // Compares full instants, not dates. Tomorrow is therefore added only if the two
        // getInstance calls read the clock in different milliseconds; otherwise the last entry is
        // today.
        while (start.before(end)) {
            result.add(formatDate(start.getTime()));
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
        return result;
    }
}
