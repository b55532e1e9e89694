package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for PickerView's TimePickerView: a dialog with the platform's date wheels between start
 * and end, opening on selected; type says which of year, month, day show (day hidden when false,
 * the pick then being the first of the month). 确定 hands the date to the listener.
 */
public class TimePickerView extends BasePickerView {
    public final Calendar selected;
    public final Calendar start;
    public final Calendar end;
    public final boolean[] type;
    public final OnTimeSelectListener listener;
    public AlertDialog dialog;

    public TimePickerView(Context context, Calendar selected, Calendar start, Calendar end, boolean[] type,
                          OnTimeSelectListener listener) {
        super(context);
        this.selected = selected;
        this.start = start;
        this.end = end;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void show() {
        final DatePicker picker = new DatePicker(context);
        picker.setCalendarViewShown(false);
        if (start != null) {
            picker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            picker.setMaxDate(end.getTimeInMillis());
        }
        Calendar at = selected != null ? selected : Calendar.getInstance();
        picker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        final boolean showDay = type == null || type.length < 3 || type[2];
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), showDay ? picker.getDayOfMonth() : 1);
                    listener.onTimeSelect(picked.getTime(), clickView);
                })
                .create();
        dialog.show();
    }
}
