package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.PhotoListActivity;

/**
 * Rows of the pickup photo grid (item_photo_list): the photo, and the screen as the click handler.
 */
public final class PhotoItemCallback implements ItemBinder2 {
    public final PhotoListActivity host;

    public PhotoItemCallback(PhotoListActivity host) {
        this.host = host;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.layoutRes = R.layout.item_photo_list;
        binder.variableId = BR.bean;
        binder.bindVariable(BR.event, new EventHandler<>(host));
    }
}
