package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.PayFailFragment;

/**
 * Rows of the failed payments (wb_item_pay_fail): the waybill, and the screen as the click handler.
 */
public final class ItemBindingCallback implements ItemBinder2 {
    public final PayFailFragment host;

    public ItemBindingCallback(PayFailFragment host) {
        this.host = host;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.wb_item_pay_fail;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, new EventHandler<>(host));
    }
}
