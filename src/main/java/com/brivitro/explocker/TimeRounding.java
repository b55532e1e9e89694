/*
 * Rounding operators on wall times, chosen by kind code 13 to 16: nearest hour, nearest minute,
 * next hour and next minute. apply rounds a WallTime directly. The adjuster applies the same
 * rounding to an OffsetDateTime and turns a 24:00 result into midnight of the following day.
 */
package com.brivitro.explocker;

/**
 * 时间取整
 *
 */
public final class TimeRounding
    extends RoundingBase {


    //~ Statische Felder/Initialisierungen --------------------------------

    // 就近小时
    public static final TimeRounding NEAREST_HOUR =
        new TimeRounding(13);

    // 最近一分钟
    public static final TimeRounding NEAREST_MINUTE =
        new TimeRounding(14);

    // 下一个小时
    public static final TimeRounding CEILING_HOUR =
        new TimeRounding(15);

    // 下1分钟
    public static final TimeRounding CEILING_MINUTE =
        new TimeRounding(16);

    /**
     * For example CEILING_HOUR on 23:10 yields 24, which becomes 00:00 of the next calendar day;
     * other results replace only the wall time.
     */
    public final Transformer4<OffsetDateTime> ceilingAdjuster =
        new Transformer4() {
            @Override
            public Object apply(Object value) {
                OffsetDateTime time = (OffsetDateTime) value;
                WallTime adjusted = TimeRounding.this.adjustTime(time.getWallTime());
                if (adjusted.getHour() == 24) {
                    return OffsetDateTime.of(
                        time.getCalendarDate().plus(1L, DateUnit.DAYS),
                        WallTime.midnightAtStartOfDay());
                } else {
                    return time.with(adjusted);//使用WallTime进行一个替换
                }
            }
        };

    //~ Konstruktoren -----------------------------------------------------

    public TimeRounding(int kind) {

        super(WallTime.COMPONENT, kind);

    }

    //~ Methoden ----------------------------------------------------------

    @Override
    public Object apply(Object input) {
        return adjustTime((WallTime) input);
    }

    /**
     * Reads only hour, minute and second; the result never keeps seconds, and minutes are dropped
     * for the hour kinds.
     */
    public final WallTime adjustTime(WallTime input) {
            int hour = input.getHour();//输入进来的时间
            int min = input.getMinute();
            switch (this.kind) {
                case 13:
                    // 10:30 rounds to 11:00 and 10:29 to 10:00; an hour that reaches 25 wraps to
                    // 1.
                    if (min >= 30) {//30分钟处理，如果超过30，就整点
                        if (++hour == 25) {//累加小时，如果时间超过24小时
                            hour = 1;//新的1小时
                        }
                    }//否则保留
                    return WallTime.of(hour);//拿到新的小时
                case 14:
                    int s = input.getSecond();
                    // 10:59:30 rounds to 11:00; below 30 seconds the minute is kept, so 10:20:29
                    // gives 10:20.
                    if (s >= 30) {//秒数如果超过30
                        if (hour == 24) {//24点进位为0点1分
                            hour = 0;
                            min = 1;
                        } else {//如果未超过24
                            if (++min == 60) {//分钟累加
                                hour++;//小时累加
                                min = 0;//分钟置0
                            }
                        }
                    }

                    return WallTime.of(hour, min);
                case 15:
                    // Always advances one hour: 9:15 gives 10:00 and 23:15 gives 24:00.
                    hour++;//当前时间小时向着累加
                    if (hour == 25) {
                        hour = 1;
                    }
                    return WallTime.of(hour);
                case 16:
                    // Always advances one minute, so 10:20:05 gives 10:21 and 10:59 gives 11:00.
                    if (hour == 24) {
                        hour = 0;
                        min = 1;
                    } else {
                        min++;
                        if (min == 60) {
                            min = 0;
                            hour++;
                        }
                    }
                    return WallTime.of(hour, min);
                default:
                    // Reached only for a kind outside 13 to 16, which the public constructor does
                    // not reject.
                    throw new AssertionError("Unknown: " + this.kind);
            }
    }

    @Override
    public Transformer4<OffsetDateTime> getAdjuster() {
        return this.ceilingAdjuster;
    }

}
