/*
 * Reacts to a month picked on WheelDatePicker's month wheel: turns the wheel index into a calendar
 * month, chooses the first and last selectable day of that month from the picker's start and end
 * bounds, asks WheelDatePicker.updateDays to refill the day list, then notifies the picker's
 * listener if one is set.
 */
package com.brivitro.explocker;

import java.util.List;

public class DateWheelListener implements OnItemSelectedListener {
    public final WheelDatePicker picker;
    public final List monthList;
    public final List dayList;

    public DateWheelListener(WheelDatePicker picker, List monthList, List dayList) {
        this.picker = picker;
        this.monthList = monthList;
        this.dayList = dayList;
    }

    @Override
    public void onItemSelected(int index) {
        int month = index + 1;
        WheelDatePicker p = picker;
        int startYear = p.startYear;
        int endYear = p.endYear;

        if (startYear == endYear) {
            int startMonth = p.startMonth;
            // With the whole range in one year the wheel starts at startMonth, so the index is
            // shifted: startMonth 3 and index 2 give 3 + 3 - 1 = 5.
            month = (month + startMonth) - 1;
            int endMonth = p.endMonth;

            // Same start and end month: both day bounds apply; otherwise only the start month is
            // cut below and only the end month above.
            if (startMonth == endMonth) {
                WheelDatePicker.updateDays(p, p.selectedYear, month, p.startDay, p.endDay, monthList, dayList);
            } else if (startMonth == month) {
                WheelDatePicker.updateDays(p, p.selectedYear, month, p.startDay, 31, monthList, dayList);
            } else {
                if (endMonth == month) {
                    WheelDatePicker.updateDays(p, p.selectedYear, month, 1, p.endDay, monthList, dayList);
                } else {
                    WheelDatePicker.updateDays(p, p.selectedYear, month, 1, 31, monthList, dayList);
                }
            }
        } else {
            int selectedYear = p.selectedYear;
            // Only the start year's wheel is shifted; in the end year and years between it starts
            // at January, so index + 1 is already the month.
            if (selectedYear == startYear) {
                int startMonth = p.startMonth;
                month = (month + startMonth) - 1;
                if (month == startMonth) {
                    WheelDatePicker.updateDays(p, selectedYear, month, p.startDay, 31, monthList, dayList);
                } else {
                    WheelDatePicker.updateDays(p, selectedYear, month, 1, 31, monthList, dayList);
                }
            } else if (selectedYear == endYear) {
                if (month == picker.endMonth) {
                    WheelDatePicker.updateDays(p, selectedYear, month, 1, picker.endDay, monthList, dayList);
                } else {
                    WheelDatePicker.updateDays(p, selectedYear, month, 1, 31, monthList, dayList);
                }
            } else {
                WheelDatePicker.updateDays(p, selectedYear, month, 1, 31, monthList, dayList);
            }
        }

        TimeSelectListener timeSelectListener = picker.timeSelectListener;
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelectChanged();
        }
    }
}
