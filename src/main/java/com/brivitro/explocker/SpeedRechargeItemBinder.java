/*
 * Binds one speed-recharge row on the balance screen. It sets the row layout and the speedBean
 * variable id on the LayoutBinder, and passes BalanceActivity's item adapter as the event
 * variable. The item is cast to SpeedRechargeItemBean first.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.mvvm.bean.SpeedRechargeItemBean;
import com.brivitro.explocker.module.balance.ui.BalanceActivity;

public final class SpeedRechargeItemBinder implements ItemBinder2 {
    public final BalanceActivity activity;

    public SpeedRechargeItemBinder(BalanceActivity balanceActivity) {
        this.activity = balanceActivity;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        // item must be a SpeedRechargeItemBean, or the cast throws.
        SpeedRechargeItemBean itemBean = (SpeedRechargeItemBean) item;
        BalanceActivity balanceActivity = this.activity;
        binder.variableId = BR.speedBean;
        binder.layoutRes = R.layout.balance_item_speedy_recharge;
        binder.bindVariable(BR.event, balanceActivity.getItemAdapter());
    }

}
