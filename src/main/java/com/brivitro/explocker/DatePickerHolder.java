package com.brivitro.explocker;

import com.brivitro.framework.pickerview.view.TimePickerView;

/**
 * ZMDatePicker's shared state: the picker on show and where its answer goes.
 */
public class DatePickerHolder {
    public static DatePickerHolder instance;

    public ResultCallback9 callback;
    public TimePickerView pickerView;
}
