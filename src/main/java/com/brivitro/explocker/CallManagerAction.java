/*
 * Action that reads the manager's mobile number from a locker item when run, asks for the
 * phone-call permission on the search screen, and hands the number and screen to a consumer of the
 * permission result.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallManagerAction implements Action {
    public final ItemLockerBean item;
    public final EmptyBoxSearchActivity activity;

    @Override
    public final void run() {
        ItemLockerBean bean = item;
        EmptyBoxSearchActivity searchActivity = activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        // A null activity or null item throws here, before any permission request is made.
        Intrinsics.checkNotNull(bean);
        String managerMobile = bean.getManagerMobile();
        // Ask for the call permission, then dial the locker manager
        new PermissionHelper(searchActivity).requestEach("android.permission.CALL_PHONE").subscribe(new CallPermissionConsumer(managerMobile, searchActivity));
    }

    public CallManagerAction(ItemLockerBean item, EmptyBoxSearchActivity activity) {
        this.item = item;
        this.activity = activity;
    }
}
