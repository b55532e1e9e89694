/*
 * Handles a date chosen in MyInboundActivity's dialog: shows the text in the date label, turns it
 * into a query-date value, stores that in the screen's filter and count request, and requests the
 * count again.
 */
package com.brivitro.explocker;

import android.widget.TextView;

import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;
import com.brivitro.explocker.widget.dialog.ChooseDateDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日期选择回调
 * 快捷选项（一月内/三月内）传递预定值，其余情况传所选日期
 */
public final class InboundDateListener implements ChooseDateDialog.DateSelectListener {

    public final MyInboundActivity activity;

    public InboundDateListener(MyInboundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int position, String dateType, boolean isFromQuickPick) {
        MyInboundActivity activity = this.activity;
        // Throws NullPointerException before any view is touched if the activity was null.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // 更新日期标签
        ((TextView) activity.getCachedView(R.id.tv_date)).setText(dateType);

        // 快捷选项传预定时间类型，未知快捷项清空，非快捷选项沿用所选日期
        String queryDate;
        if (isFromQuickPick) {
            // Position 0 sends ONE_M and 1 sends THR_M; the label still shows dateType.
            switch (position) {
                case 0:
                    queryDate = "ONE_M";
                    break;
                case 1:
                    queryDate = "THR_M";
                    break;
                default:
                    queryDate = "";
                    break;
            }
        } else {
            queryDate = dateType;
        }

        // 同步筛选条件后重新请求数量
        MyInboundActivity.applyFilter(activity, null, queryDate);
        // Filter and count request get the same value before the count is requested.
        activity.getCountRequest().setQueryDate(queryDate);
        activity.requestInboundCount();
    }
}
