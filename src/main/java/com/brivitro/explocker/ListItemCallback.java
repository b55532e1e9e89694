package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.MyInboundFragment;

/**
 * Rows of the in-site inbound list (wb_item_my_inbound): the waybill, and the screen as the click handler.
 */
public final class ListItemCallback implements ItemBinder2 {
    public final MyInboundFragment host;

    public ListItemCallback(MyInboundFragment host) {
        this.host = host;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.wb_item_my_inbound;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, new EventHandler<>(host));
    }
}
