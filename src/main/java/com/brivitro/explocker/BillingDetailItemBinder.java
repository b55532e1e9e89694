package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment;

public final class BillingDetailItemBinder implements ItemBinder2 {
    public final WayBillingDetailFragment fragment;

    public BillingDetailItemBinder(WayBillingDetailFragment wayBillingDetailFragment) {
        this.fragment = wayBillingDetailFragment;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object bean) {
        WayBillingDetailFragment this_ = this.fragment;
        BillingDetailBean data = (BillingDetailBean) bean;
                KotlinIntrinsics.checkNotNull(this_, "this$0");
        // Variable id 2 and id 8 must match the data-binding variables declared in the item
        // layout.
        binder.variableId = 2;
        binder.layoutRes = R.layout.balance_waybilling_detail_item_child;
        EventHandler<BillingDetailBean> eventHandler = this_.getEventHandler();
        // Requires the fragment's listHelper to be set before rows are bound; otherwise an
        // uninitialized-property error is thrown.
        if (eventHandler != null) {
            binder.bindVariable(8, eventHandler);
        } else {
            KotlinIntrinsics.throwUninitialized("eventHandler");
            throw null;
        }
    }
}
