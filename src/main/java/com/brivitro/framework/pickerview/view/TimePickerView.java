/*
 * Date-time dialog with one NumberPicker for each field that builder.type enables, in year, month,
 * day, hour, minute, second order. The date field holds the shown time and supplies every field
 * whose wheel is hidden. read merges it with the wheel values and holds the result between the
 * builder's start and end dates. Each wheel move resizes the day wheel and informs the change
 * listener; 确定 dismisses and hands the read time to the select listener.
 */
package com.brivitro.framework.pickerview.view;

import android.widget.NumberPicker;

import com.brivitro.framework.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * 时间选择器：按 type 显示年、月、日、时、分、秒的滚轮，限定在起止时间之间；确定时交回所选时间
 */
public class TimePickerView extends PickerDialogView {
    /**
     * Index i is the Calendar field of wheel i; wheelOf and the ranges follow the same order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    /**
     * null where builder.type hides that wheel.
     */
    private final NumberPicker[] wheelOf = new NumberPicker[6];
    /**
     * Starts as the current time, so hidden fields and milliseconds come from construction until
     * setDate.
     */
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.subCalSize);
        this.builder = builder;
        int thisYear = date.get(Calendar.YEAR);
        // Example: with no dates and current year Y, the year wheel runs from Y-100 to Y+100; the
        // month wheel shows 1 to 12 for Calendar's 0 to 11.
        int[][] ranges = {
                {builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : thisYear - 100,
                        builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : thisYear + 100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || builder.type[i]) {
                wheelOf[i] = addWheel(ranges[i][0], ranges[i][1], null);
                wheelOf[i].setOnValueChangedListener((wheel, oldValue, newValue) -> onWheelChanged());
            }
        }
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(v);
            }
        });
        submitView.setOnClickListener(v -> {
            dismiss();
            builder.selectListener.onTimeSelect(read().getTime(), v);
        });
        // Runs after all the wheels exist, moving them to the current time.
        setDate(date);
    }

    /** the wheels' time, held between the start and end dates */
    private Calendar read() {
        Calendar picked = (Calendar) date.clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        // Day 1 comes first so that setting year and month cannot roll into the next month, as day
        // 31 with February would, and maxDay then sees the right month.
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheelOf[i] != null) {
                int value = wheelOf[i].getValue() - (i == 1 ? 1 : 0);
                if (i == 2) {
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    // Example: wheels at February and 31 give 28, or 29 in a leap year.
                    value = Math.min(value, maxDay(picked));
                }
                picked.set(FIELDS[i], value);
            }
        }
        if (wheelOf[2] == null) {
            // Without a day wheel, the stored day is kept but cut to the month's length.
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay(picked)));
        }
        // Example: a start of 10:00 and a picked 09:30 return a copy of the start, so callers
        // never hold the builder's own calendar.
        if (builder.startDate != null && picked.before(builder.startDate)) {
            return (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && picked.after(builder.endDate)) {
            return (Calendar) builder.endDate.clone();
        }
        return picked;
    }

    private static int maxDay(Calendar calendar) {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void onWheelChanged() {
        Calendar picked = read();
        if (wheelOf[2] != null) {
            // The day wheel's top value follows the picked month; NumberPicker lowers a larger
            // current value to it.
            wheelOf[2].setMaxValue(maxDay(picked));
        }
        if (builder.changeListener != null) {
            builder.changeListener.onTimeSelectChanged(picked.getTime());
        }
    }

    public void setDate(Calendar calendar) {
        // Only the time is taken, so later changes to the argument do not reach the picker.
        date.setTimeInMillis(calendar.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (wheelOf[i] != null) {
                if (i == 2) {
                    // The day maximum is set before the value, so a 31 is not cut to the previous
                    // month's length.
                    wheelOf[i].setMaxValue(maxDay(date));
                }
                wheelOf[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }
}
