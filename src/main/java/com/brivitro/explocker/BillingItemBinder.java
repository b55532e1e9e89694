package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.ui.BillingDetailFragment;

/**
 * Rows of the SMS bill list: each entry (variable 2) with the fragment's click handler (variable 8).
 */
public final class BillingItemBinder implements ItemBinder2 {
    public final BillingDetailFragment fragment;

    public BillingItemBinder(BillingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindItem(LayoutBinder binder, int position, Object item) {
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.balance_billing_detail_item_child;
        binder.bindVariable(BR.event, fragment.getPageHelper());
    }
}
