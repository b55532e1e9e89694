/*
 * Binds one child row of the order detail list. It sets the bean variable id and the child item
 * layout on the given LayoutBinder, then binds the fragment's list data helper as the event
 * variable.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment;
import com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItemBinder implements ItemBinder2 {

    public final AlipayOrderDetailFragment fragment;

    public ChildItemBinder(AlipayOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bindItem(LayoutBinder layoutBinder, int position, Object item) {
        AlipayOrderDetailFragment fragment = this.fragment;
        // The item must be a RecordBean, or this cast throws.
        RecordBean recordBean = (RecordBean) item;
        int initMarker = AlipayOrderDetailFragment.initialPage;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        layoutBinder.variableId = BR.bean;
        layoutBinder.layoutRes = R.layout.alipay_order_detail_item_child;
        // A null helper is not bound. It raises an uninitialized-property exception that names
        // eventHandler.
        ViewClickWrapper<RecordBean> eventHandler = fragment.getListDataHelper();
        if (eventHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventHandler");
            throw null;
        }
        layoutBinder.bindVariable(BR.event, eventHandler);
    }
}
