/*
 * Binds each TiXianRecordBean row shown by TiXianJiLuActivity to the balance_txjl_record layout
 * under the rechargeRecordBean variable id. It also binds the activity's event handler as the
 * event variable.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.mvvm.bean.TiXianRecordBean;
import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity;

public final class TiXianRecordBinder implements ItemBinder2 {
    public final TiXianJiLuActivity activity;

    public TiXianRecordBinder(TiXianJiLuActivity tiXianJiLuActivity) {
        this.activity = tiXianJiLuActivity;
    }

    @Override
    public final void bindItem(LayoutBinder binder, int position, Object item) {
        TiXianJiLuActivity tiXianJiLuActivity = this.activity;
        TiXianRecordBean tiXianRecordBean = (TiXianRecordBean) item;
        // Kotlin's parameter check throws if the stored activity is null, naming it this$0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tiXianJiLuActivity, "this$0");
        binder.variableId = BR.rechargeRecordBean;
        binder.layoutRes = R.layout.balance_txjl_record;
        binder.bindVariable(BR.event, tiXianJiLuActivity.getEventHandler());
    }
}
