/*
 * TimePickerView calls it on 确定, after dismissing, with the held time and the 确定 view.
 */
package com.brivitro.framework.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器点击确定时选中的时间
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
