/*
 * Click handler for the waybill detail screen that takes the current waybill detail from the
 * activity and passes its action records to bindActionRecords, with true as the second argument,
 * each time the view is tapped.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class  ActionRecordsClickListener2 implements View.OnClickListener {
    public final LockerWbDetailActivity activity;
    public ActionRecordsClickListener2(LockerWbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LockerWbDetailActivity activity = this.activity;
        int ignored = LockerWbDetailActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WaybillDetailBean waybillDetail = activity.getWaybillDetail();
        // If there is no loaded detail yet, or the detail has no action records, the click does
        // nothing and the current binding stays as it is.
        if (waybillDetail != null) {
            List<ActionRecord> actionRecords = waybillDetail.getActionRecords();
            if (actionRecords != null) {
                activity.bindActionRecords(actionRecords, true);
            }
        }

    }
}
