/*
 * Formats epoch milliseconds to text and parses text back to epoch milliseconds. Each call uses a
 * fresh SimpleDateFormat in the default locale and time zone.
 */
package com.brivitro.framework.zmas.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Parses the leading part of text with pattern; 0 when it does not match.
     */
    public static long formatTime(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            // Text that fails to parse gives 0, which cannot be told apart from the epoch instant
            // itself.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
