/*
 * Shows a bottom date and time picker for the "ZMDatePicker" API. It reads the display format and
 * the min, max and selected timestamps in milliseconds from the request. State lives in one static
 * DatePickerHolder that every call reuses: each show stores its callback and new picker there, and
 * the picker's listeners are built around the holder. The time range is bounded only by timestamps
 * above zero. The picker dialog is pinned to the bottom at full width with a slide animation and a
 * light dim, then opened on the selected time, or the current time when none is given.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.brivitro.explocker.DatePickerHolder;
import com.brivitro.explocker.PickerCallbackAdapter;
import com.brivitro.explocker.SubmitClickListener;
import com.brivitro.explocker.TimeSelectCallback;
import com.brivitro.explocker.TimeSelectListenerImpl;
import com.brivitro.framework.pickerview.builder.TimePickerBuilder;
import com.brivitro.framework.pickerview.utils.DateUtil;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASDatePickerBean;
import com.brivitro.framework.zmas.window.api.response.ZMASPickerResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 年月日时分秒选择器，参数可定制，（对内
 *
 */
@ZMASWindowApi(name = "ZMDatePicker")
public class ZMASDatePicker {

    @ZMASWindowMethod(name = "show")
    public void showAlert(ZMASWindowRequest<ZMASDatePickerBean> windowRequest, ZMASWindowApiCallBack<ZMASPickerResult> apiCallBack) {
        Context context = windowRequest.getContext();
        String format = windowRequest.getParams().format;
        long minTimeStamp = windowRequest.getParams().mintimestamp;
        long maxTimeStamp = windowRequest.getParams().maxtimestamp;
        long selectedTimeStamp = windowRequest.getParams().selecttimestamp;
        PickerCallbackAdapter callbackAdapter = new PickerCallbackAdapter(apiCallBack);

        // Created once and shared; each later call overwrites its callback and pickerView, so only
        // the latest picker's callback is kept.
        if (DatePickerHolder.instance == null) {
            DatePickerHolder.instance = new DatePickerHolder();
        }
        DatePickerHolder holder = DatePickerHolder.instance;

        // The callback is stored on the holder, not passed to the listeners, which receive only
        // the holder.
        holder.callback = callbackAdapter;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar startDate = null;
        // A timestamp of 0 or below leaves startDate null, so the range gets no lower bound; the
        // same holds for endDate below.
        if (minTimeStamp > 0) {
            startDate = Calendar.getInstance();
            startDate.setTimeInMillis(minTimeStamp);
            String minDate = sdf.format(startDate.getTime());
        }

        Calendar endDate = null;
        if (maxTimeStamp > 0) {
            endDate = Calendar.getInstance();
            endDate.setTimeInMillis(maxTimeStamp);
            String maxDate = sdf.format(endDate.getTime());
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new TimeSelectCallback(holder))
                .setTimeSelectChangeListener(new TimeSelectListenerImpl(holder))
                .setType(DateUtil.getShowType(format))
                .addOnCancelClickListener(new SubmitClickListener(holder))
                .setLineSpacingMultiplier(2.0f) //行间距
                .setContentTextSize(16)         //大小
                .setTitleSize(16)               //标题文字大小
                .setSubCalSize(15)              //确定和取消文字大小
                .setItemVisibleCount(5)         //显示数量
                .isAlphaGradient(true)
                .setRangDate(startDate, endDate);

        // The new picker replaces any earlier one held by the shared holder.
        holder.pickerView = timePickerBuilder.build();
        Dialog dialog = holder.pickerView.getDialog();
        // When the picker has no dialog, its default layout and window settings are kept.
        if (dialog != null) {
            // Full width, content height, pinned to the bottom, with both side margins cleared.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            holder.pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.brivitro.framework.pickerview.R.style.picker_view_slide_anim);    //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);                             //改成Bottom,底部显示
                // Dims the screen behind the dialog to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }

        if (holder.pickerView != null) {
            Calendar selectCalendar = Calendar.getInstance();
            // A selected timestamp of 0 or below leaves the calendar at the current time, so the
            // picker opens on now.
            if (selectedTimeStamp > 0) {
                selectCalendar.setTimeInMillis(selectedTimeStamp);
            }
            holder.pickerView.setDate(selectCalendar);
            holder.pickerView.show();
        }
    }
}
