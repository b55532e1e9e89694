/*
 * Passes a picked Date to the holder's callback as epoch milliseconds, with false as the first
 * argument.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * ZMDatePicker's 确定: the picked time goes back in milliseconds.
 */
public class TimeSelectCallback implements OnTimeSelectListener {
    public final DatePickerHolder holder;

    public TimeSelectCallback(DatePickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A holder without a callback makes the pick do nothing.
        if (holder.callback != null) {
            holder.callback.onResult(false, date.getTime());
        }
    }
}
