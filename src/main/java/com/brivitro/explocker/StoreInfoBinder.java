/*
 * Sets up each store-info list row: it sets the row's bean variable id and the item_store_info
 * layout, and binds the fragment's list presenter as the row's event variable.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment;

public final class StoreInfoBinder implements ItemBinder2 {
    public final ApplyForStoreFragment fragment;

    public StoreInfoBinder(ApplyForStoreFragment applyForStoreFragment) {
        this.fragment = applyForStoreFragment;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.item_store_info;
        binder.bindVariable(BR.event, fragment.getListPresenter());
    }
}
