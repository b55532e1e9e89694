/*
 * Item binder for a list in NearlyCabinetFragment that gives each item the
 * item_locker_nearby_locker layout and exposes the fragment's itemPresenter to it.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

public final class NearbyLockerBinder implements ItemBinder2 {
    public final NearlyCabinetFragment fragment;

    public NearbyLockerBinder(NearlyCabinetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bindItem(LayoutBinder layoutBinder, int position, Object item) {
        NearlyCabinetFragment fragment = this.fragment;
        ItemLockerBean bean = (ItemLockerBean) item;
        // Every position gets the same layout, the lockerBean variable and the fragment's
        // itemPresenter under the event variable.
        layoutBinder.variableId = BR.lockerBean;
        layoutBinder.layoutRes = R.layout.item_locker_nearby_locker;
        // itemPresenter is read from the fragment on every bind, so a presenter replaced later is
        // used by items bound afterwards.
        layoutBinder.bindVariable(BR.event, fragment.itemPresenter);
    }
}
