package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity;

/**
 * Rows of the nearby lockers (NearbyLockerActivity): item_locker_nearby_locker with the locker
 * under variable 12 and the screen's clicks (apply, call) under 8.
 */
public final class ListLoadListener implements ItemBinder2 {
    public final NearbyLockerActivity activity;

    public ListLoadListener(NearbyLockerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.lockerBean;
        binder.layoutRes = R.layout.item_locker_nearby_locker;
        binder.bindVariable(BR.event, activity.getItemAdapter());
    }
}
