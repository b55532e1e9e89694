package com.brivitro.explocker;

import com.brivitro.explocker.module.rent.ui.RentSearchActivity;

/**
 * Rows of the cabinet search (RentSearchActivity): item_rent_main with the cabinet under
 * variable 12 and the screen's clicks under 8.
 */
public final class RefreshListener2<T> implements ItemBinder2 {
    public final EventHandler<Object> handler;

    @SuppressWarnings("unchecked")
    public RefreshListener2(RentSearchActivity activity) {
        this.handler = new EventHandler<>((TypedMarker2<Object>) (TypedMarker2<?>) activity);
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.lockerBean;
        binder.layoutRes = R.layout.item_rent_main;
        binder.bindVariable(BR.event, handler);
    }
}
