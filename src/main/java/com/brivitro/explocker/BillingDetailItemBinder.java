/*
 * Binds each billing detail list item to its child layout and exposes the owning fragment's event
 * handler to that layout as the event variable.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailBean;
import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment;

public final class BillingDetailItemBinder implements ItemBinder2 {
    public final WayBillingDetailFragment fragment;

    public BillingDetailItemBinder(WayBillingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object bean) {
        WayBillingDetailFragment fragment = this.fragment;
        // The cast throws ClassCastException if anything but a BillingDetailBean is passed in.
        BillingDetailBean data = (BillingDetailBean) bean;
                KotlinIntrinsics.checkNotNull(fragment, "this$0");
        binder.variableId = BR.bean;
        binder.layoutRes = R.layout.balance_waybilling_detail_item_child;
        EventHandler<BillingDetailBean> eventHandler = fragment.getEventHandler();
        // A null handler counts as uninitialized: throwUninitialized reports it, and the throw
        // null after it means the method never returns without the event binding.
        if (eventHandler != null) {
            binder.bindVariable(BR.event, eventHandler);
        } else {
            KotlinIntrinsics.throwUninitialized("eventHandler");
            throw null;
        }
    }
}
