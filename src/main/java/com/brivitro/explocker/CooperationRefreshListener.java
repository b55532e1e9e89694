package com.brivitro.explocker;

import com.brivitro.explocker.module.store.ui.CooperationStoreFragment;

/**
 * Rows of the cooperating stores (CooperationStoreFragment): item_store_info with the store under
 * variable 2 and the fragment's clicks (operate, call) under 8.
 */
public final class CooperationRefreshListener implements ItemBinder2 {
    public final CooperationStoreFragment fragment;

    public CooperationRefreshListener(CooperationStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.item_store_info;
        binder.bindVariable(BR.event, fragment.getAdapterHelper());
    }
}
