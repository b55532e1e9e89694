/*
 * Configures each SMS recharge list row with its layout, the variable id the item binds to, and
 * the activity's adapter bound as the event variable.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SmsRechargeBinder implements ItemBinder2 {
    public final BalanceSmsActivity activity;

    public SmsRechargeBinder(BalanceSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        BalanceSmsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every row gets the same layout and variable ids, because neither position nor item
        // changes them.
        binder.variableId = BR.speedBean;
        binder.layoutRes = R.layout.balance_item_sms_recharge;
        binder.bindVariable(BR.event, activity.getItemsAdapter());
    }
}
