/*
 * Click handler tied to one InboundWbDetailActivity that shows the action records of the waybill
 * detail the activity holds at click time. It passes false as the second argument to
 * showActionRecords.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord;
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRecordsClickListener implements View.OnClickListener {
    public final InboundWbDetailActivity activity;

    @Override
    public final void onClick(View view) {
        InboundWbDetailActivity activity = this.activity;
        int ignored = InboundWbDetailActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // If no detail is loaded yet there is nothing to show, so the click does nothing.
        MyInboundWaybillDetailBean detailBean = activity.getDetailBean();
        if (detailBean == null) {
            return;
        }
        List<ActionRecord> actionRecords = detailBean.getActionRecords();
        // A null record list is skipped, but an empty list is still passed on.
        if (actionRecords != null) {
            activity.showActionRecords(actionRecords, false);
        }

    }

    public ActionRecordsClickListener(InboundWbDetailActivity activity) {
        this.activity = activity;
    }
}
