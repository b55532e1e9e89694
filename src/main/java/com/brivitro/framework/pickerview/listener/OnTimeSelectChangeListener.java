/*
 * TimePickerView calls it after each wheel move with the time held between the start and end
 * dates.
 */
package com.brivitro.framework.pickerview.listener;

import java.util.Date;

/**
 * 时间选择器滚动时的当前时间
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
