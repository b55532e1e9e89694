/*
 * Binds an entry of the EnterLockerActivity locker list to the wb_item_locker_tag layout. It
 * points the holder at the BR.lockerInfoBean variable and binds the activity's lockerAdapter as
 * the BR.event handler.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.mvvm.bean.result.LockerInfoBean;
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockerItemBinder implements ItemBinder2 {
    public final EnterLockerActivity activity;

    public LockerItemBinder(EnterLockerActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void bindItem(LayoutBinder viewHolder, int position, Object obj) {
        EnterLockerActivity enterLockerActivity = this.activity;
        LockerInfoBean lockerInfoBean = (LockerInfoBean) obj;
        // Throws at once if the binder was built with a null activity.
        Intrinsics.checkNotNullParameter(enterLockerActivity, "this$0");
        // Both variable ids must match the binding variables of wb_item_locker_tag.
        viewHolder.variableId = BR.lockerInfoBean;
        viewHolder.layoutRes = R.layout.wb_item_locker_tag;
        // lockerAdapter must be assigned before any item binds; while it is null, binding throws
        // an uninitialized-property exception and the event variable is never set.
        EventHandler<LockerInfoBean> eventHandler = enterLockerActivity.lockerAdapter;
        if (eventHandler != null) {
            viewHolder.bindVariable(BR.event, eventHandler);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
            throw null;
        }
    }
}
