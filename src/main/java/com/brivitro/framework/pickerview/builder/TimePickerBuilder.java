/*
 * Mutable settings read field by field by the TimePickerView that build creates. Setters return
 * this for chaining. The constructor fixes the context and the 确定 listener; TimePickerView calls
 * that listener without a null check, so one must be given.
 */
package com.brivitro.framework.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.brivitro.framework.pickerview.listener.OnTimeSelectChangeListener;
import com.brivitro.framework.pickerview.listener.OnTimeSelectListener;
import com.brivitro.framework.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的参数，build 生成选择器
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    public View.OnClickListener cancelListener;
    /**
     * Year, month and day on by default. A null array, or one shorter than six, also shows the
     * wheels it does not cover.
     */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * A start date's year opens the year wheel; null opens it 100 years before the current year.
     */
    public Calendar startDate;
    public Calendar endDate;
    public int contentTextSize = 18;
    public int titleSize = 18;
    /**
     * TimePickerView uses this as the text size of its 取消 and 确定 buttons.
     */
    public int subCalSize = 17;
    public int itemVisibleCount = 5;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /** year, month, day, hour, minute, second: which wheels show */
    public TimePickerBuilder setType(boolean[] type) {
        // The array itself is kept, so changes to it before build still take effect.
        this.type = type;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /** The platform wheels keep their own spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    /** The platform wheels fade their outer rows already. */
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    /** null keeps that side open */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // If the start is after the end, a picked time before the start comes back as the start,
        // because TimePickerView checks the start first.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        // Each call makes a new picker from the builder's current values.
        return new TimePickerView(this);
    }
}
