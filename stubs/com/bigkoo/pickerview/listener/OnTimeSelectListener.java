package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for PickerView's OnTimeSelectListener: receives the date picked and the view that
 * opened the picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
