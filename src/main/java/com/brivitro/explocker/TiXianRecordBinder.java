package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean;
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity;

public final class TiXianRecordBinder implements ItemBinder2 {
    public final TiXianJiLuActivity activity;

    public TiXianRecordBinder(TiXianJiLuActivity tiXianJiLuActivity) {
        this.activity = tiXianJiLuActivity;
    }

    @Override // com.brivitro.explocker.BindingFactory
    public final void bindItem(LayoutBinder viewHolder2, int i, Object obj) {
        TiXianJiLuActivity tiXianJiLuActivity = this.activity;
        TiXianRecordBean tiXianRecordBean = (TiXianRecordBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tiXianJiLuActivity, "this$0");
        // Sets variable id 17 and the row layout, then binds the activity's listHelper under id 8.
        viewHolder2.variableId = 17;
        viewHolder2.layoutRes = R.layout.balance_txjl_record;
        viewHolder2.bindVariable(8, tiXianJiLuActivity.getEventHandler());
    }
}
