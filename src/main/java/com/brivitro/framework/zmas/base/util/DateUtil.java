package com.brivitro.framework.zmas.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Which of year, month, day, hour, minute, second the picker shows for a format such as
     * "yyyy-MM-dd HH:mm". An empty format shows year, month and day.
     */
    public static boolean[] getShowType(String format) {
        if (format == null || format.isEmpty()) {
            return new boolean[]{true, true, true, false, false, false};
        }
        return new boolean[]{
                format.contains("y"),
                format.contains("M"),
                format.contains("d"),
                format.contains("H") || format.contains("h"),
                format.contains("m"),
                format.contains("s")
        };
    }
}
