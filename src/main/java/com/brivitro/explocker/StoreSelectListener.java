package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.MyInboundActivity;

/**
 * Rows of the in-site screen's store popup (wb_item_my_inbound_tag): the store, and the screen's
 * click handler, which picks it.
 */
public final class StoreSelectListener implements ItemBinder2 {
    public final MyInboundActivity activity;

    public StoreSelectListener(MyInboundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.wb_item_my_inbound_tag;
        binder.variableId = BR.inboundStoreBean;
        binder.bindVariable(BR.event, activity.storeAdapter);
    }
}
