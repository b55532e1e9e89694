/*
 * Time-change listener whose constructor ignores its argument and whose onTimeSelectChanged does
 * nothing.
 */
package com.brivitro.explocker;

import com.brivitro.framework.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

public class TimeSelectListenerImpl implements OnTimeSelectChangeListener {

    public TimeSelectListenerImpl(final DatePickerHolder pickerHost) {

    }

    @Override
    public void onTimeSelectChanged(Date date) {

    }
}
