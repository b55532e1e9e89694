/*
 * Binds each balance-transfer record row in BalanceTransferRecordActivity's list. It sets the
 * row's variable id and layout, then attaches the activity's adapter as the row's event handler.
 * The activity is held from construction, so its adapter must be assigned before the first row is
 * bound.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.setting.mvvm.bean.result.BalanceTransferRecordBean;
import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceRecordBinder implements ItemBinder2 {
    public final BalanceTransferRecordActivity activity;

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        BalanceTransferRecordActivity activity = this.activity;
        BalanceTransferRecordBean record = (BalanceTransferRecordBean) item;
        // Reading the field makes sure BalanceTransferRecordActivity is initialized.
        int ignored = BalanceTransferRecordActivity.DEFAULT_VALUE;
        // A binder built with a null activity throws here, before the binder is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        binder.variableId = BR.bean;
        // The variable id and layout are the same for every row.
        binder.layoutRes = R.layout.item_balance_transfer_record;
        EventHandler<BalanceTransferRecordBean> eventHandler = activity.adapter;
        // While the activity's adapter is null, throwUninitializedPropertyAccessException throws,
        // so the row gets no handler.
        if (eventHandler != null) {
            // Returning here skips the uninitialized-property error below, so reaching that error
            // means no handler was bound.
            binder.bindVariable(BR.event, eventHandler);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventHandler");
        throw null;
    }

    public BalanceRecordBinder(BalanceTransferRecordActivity activity) {
        this.activity = activity;
    }
}
