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
        InboundWbDetailActivity this$0 = this.activity;
        int i2 = InboundWbDetailActivity.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MyInboundWaybillDetailBean t = this$0.getDetailBean();
        // Does nothing until detailBean is loaded. A null record list is also ignored.
        if (t == null) {
            return;
        }
        List<ActionRecord> actionRecords = t.getActionRecords();
        if (actionRecords != null) {
            // An empty list is still passed on to showActionRecords.
            this$0.showActionRecords(actionRecords, false);
        }

    }

    public ActionRecordsClickListener(InboundWbDetailActivity activity) {
        this.activity = activity;
    }
}
