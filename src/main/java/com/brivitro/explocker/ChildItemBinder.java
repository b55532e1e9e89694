package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment;
import com.brivitro.explocker.module.setting.mvvm.bean.result.RecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItemBinder implements ItemBinder2 {

    public final AlipayOrderDetailFragment fragment;

    public ChildItemBinder(AlipayOrderDetailFragment alipayOrderDetailFragment) {
        this.fragment = alipayOrderDetailFragment;
    }

    @Override
    public final void bindItem(LayoutBinder layoutBinder, int position, Object item) {
        AlipayOrderDetailFragment alipayOrderDetailFragment = this.fragment;
        RecordBean recordBean = (RecordBean) item;
        int initMarker = AlipayOrderDetailFragment.initMarker;
        Intrinsics.checkNotNullParameter(alipayOrderDetailFragment, "this$0");
        // Binds each RecordBean row to the child item layout at variable id 2.
        layoutBinder.variableId = 2;
        layoutBinder.layoutRes = R.layout.alipay_order_detail_item_child;
        ItemEventHandler<RecordBean> eventHandler = alipayOrderDetailFragment.listDataHelper;
        // listDataHelper must be set before any row binds, or this throws using the name
        // "eventHandler".
        if (eventHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventHandler");
            throw null;
        }
        // The fragment's handler is bound at variable id 8.
        layoutBinder.bindVariable(8, eventHandler);
    }
}
