/*
 * Expands an inbound waybill's action records: on click it takes the activity's detail bean and
 * asks the activity to show the whole record list.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundWaybillDetailBean;
import com.brivitro.explocker.module.waybill.ui.InboundWbDetailActivity;

/**
 * The "see more" footer under the first two action records: shows all of them.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final InboundWbDetailActivity activity;

    public SeeMoreClickListener(InboundWbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyInboundWaybillDetailBean detail = activity.getDetailBean();
        // The click does nothing before the detail has loaded or when the detail has no record
        // list; true asks for every record instead of the first two.
        if (detail != null && detail.getActionRecords() != null) {
            activity.showActionRecords(detail.getActionRecords(), true);
        }
    }
}
