/*
 * Rebinds the waybill detail's action records with false as the second argument, the collapsed
 * form; when the screen has no detail yet or the detail has no records, the click leaves the list
 * as it is.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.WaybillDetailBean;
import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;

/**
 * The footer under the expanded action records: shows the first two records again.
 */
public final class CollapseActionRecordsListener implements View.OnClickListener {
    public final LockerWbDetailActivity activity;

    public CollapseActionRecordsListener(LockerWbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WaybillDetailBean detail = activity.getWaybillDetail();
        if (detail != null && detail.getActionRecords() != null) {
            activity.bindActionRecords(detail.getActionRecords(), false);
        }
    }
}
