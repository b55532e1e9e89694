/*
 * Settings for a wheel picker: button and title texts, colors, sizes, visible columns, date range
 * and listeners. The constructor picks the layout from the picker type.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public OptionsSelectListener optionsSelectListener;

    public int layoutRes;
    public ViewGroup decorView;
    public boolean isDialog = false;

    public Context context;
    public String submitText;//确定按钮文字
    public String cancelText;//取消按钮文字
    public String titleText;//标题文字
    public int textColorCenter = 0xFF057DFF;//选中项文字颜色
    public int textColorOut = 0xFF057DFF;//非选中项文字颜色
    public int dividerColor = Color.WHITE;//分割线颜色
    public int textSizeCenter = 18;//选中项文字大小
    public int textSizeOut = 18;//非选中项文字大小
    /**
     * Six flags, one per wheel column; by default the first three columns are shown and the last
     * three hidden.
     */
    public boolean[] visibleFlags = {true, true, true, false, false, false};//显示类型
    public boolean isRestoreItem = false;
    public boolean isCenterLabel = true;//只显示中间label
    public boolean isCenterVisible = false;//只显示中间选中项

    public boolean isLoop;//是否循环

    /**
     * All three dates stay null until set, so no date range is defaulted here.
     */
    public Calendar startDate, endDate, currentDate;
    public TimeSelectChangeListener timeSelectChangeListener;//时间切换监听器

    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.b lineSpacingMode = WheelView.b.FILL;



    /**
     * Any type other than 1, including 0 or negative values, gets the time layout.
     */
    public PickerOptions(int pickerType) {
        // 1: 选项选择器，其他: 时间选择器
        if (pickerType == 1) {
            this.layoutRes = R.layout.pickerview_options;
        } else {
            this.layoutRes = R.layout.pickerview_time;
        }
    }
}
