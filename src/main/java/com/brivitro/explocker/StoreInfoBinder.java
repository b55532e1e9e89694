package com.brivitro.explocker;

import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;

public final class StoreInfoBinder implements ItemBinder2 {
    public final ApplyForStoreFragment fragment;

    public StoreInfoBinder(ApplyForStoreFragment applyForStoreFragment) {
        this.fragment = applyForStoreFragment;
    }

    @Override
    public final void bindItem(LayoutBinder viewHolder2, int i, Object obj) {
        viewHolder2.variableId = 2;
        viewHolder2.layoutRes = R.layout.item_store_info;
        viewHolder2.bindVariable(8, fragment.getListPresenter());
    }
}
