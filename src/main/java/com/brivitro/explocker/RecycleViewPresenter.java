package com.brivitro.explocker;

import com.brivitro.explocker.module.rent.ui.MyRentFragment;

/**
 * Rows of my rent orders (MyRentFragment): item_my_rent with the order under variable 2 and the
 * fragment's click handler under 8.
 */
public final class RecycleViewPresenter implements ItemBinder2 {
    public final MyRentFragment fragment;

    public RecycleViewPresenter(MyRentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.item_my_rent;
        binder.bindVariable(BR.event, fragment.getListAdapter());
    }
}
