package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.EnterLockerFragment;

/**
 * Rows of an in-locker tab (wb_item_enter_locker): the parcel, and the page as the click handler
 * (open the detail, check the row).
 */
public final class LockerWbItemBinder implements ItemBinder2 {
    public final EnterLockerFragment fragment;

    public LockerWbItemBinder(EnterLockerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.wb_item_enter_locker;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, new EventHandler<>(fragment));
    }
}
