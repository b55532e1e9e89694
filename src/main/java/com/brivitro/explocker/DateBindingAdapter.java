package com.brivitro.explocker;

import android.widget.TextView;

import java.util.Date;

/**
 * Shows a time (epoch milliseconds) in a text view as date and time, "yyyy-MM-dd HH:mm:ss".
 * 0 means no time: the text is cleared.
 */
public final class DateBindingAdapter {

    private DateBindingAdapter() {
    }

    public static void bindDate(TextView view, long time) {
        view.setText(time == 0L ? "" : DateUtils.formatDateTime(new Date(time)));
    }

    public static void setDate(TextView view, long time) {
        bindDate(view, time);
    }

    public static void setDateText(TextView view, long time) {
        bindDate(view, time);
    }
}
