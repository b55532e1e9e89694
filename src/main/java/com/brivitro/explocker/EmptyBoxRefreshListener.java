package com.brivitro.explocker;

import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;

/**
 * Rows of the empty-box search (EmptyBoxSearchActivity): item_locker_nearby_locker with the locker
 * under variable 12 and the screen's clicks (apply, rent, call) under 8.
 */
public final class EmptyBoxRefreshListener implements ItemBinder2 {
    public final EmptyBoxSearchActivity activity;

    public EmptyBoxRefreshListener(EmptyBoxSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.lockerBean;
        binder.layoutRes = R.layout.item_locker_nearby_locker;
        binder.bindVariable(BR.event, activity.getClickHandler());
    }
}
