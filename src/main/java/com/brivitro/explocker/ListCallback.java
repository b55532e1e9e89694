package com.brivitro.explocker;

import com.brivitro.explocker.module.rent.ui.RentMainActivity;

/**
 * Rows of the rentable cabinets (RentMainActivity): item_rent_main with the cabinet under
 * variable 12 and the screen's clicks (call the manager, rent) under 8.
 */
public final class ListCallback implements ItemBinder2 {
    public final EventHandler<Object> handler;

    @SuppressWarnings("unchecked")
    public ListCallback(RentMainActivity activity) {
        this.handler = new EventHandler<>((TypedMarker2<Object>) (TypedMarker2<?>) activity);
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.lockerBean;
        binder.layoutRes = R.layout.item_rent_main;
        binder.bindVariable(BR.event, handler);
    }
}
