/*
 * Deferred action that acts on a locker item according to its enable code. Codes 0 and 3 send an
 * apply request for the item's device code through two different APIs of the search activity, via
 * its view model. Code 2 asks for the phone-call permission and hands the manager's number to
 * CallPermissionConsumer, and any other code does nothing.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.mvvm.bean.ApplyLockerRequ;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.store.ui.EmptyBoxSearchActivity;

public final class LockerApplyAction implements Action {

    public final ItemLockerBean lockerBean;
    public final EmptyBoxSearchActivity activity;

    @Override
    public final void run() {
        ItemLockerBean lockerBean = this.lockerBean;
        EmptyBoxSearchActivity activity = this.activity;
        int enable = lockerBean.getEnable();

        switch (enable) {
            case 0: {
                String deviceCode = lockerBean.getDeviceCode();
                ApplyLockerRequ requ = new ApplyLockerRequ(deviceCode);

                // The request object is replaced on each run and loadStyle is reset to 0 before
                // loadData, so the API passed to loadData carries this item's device code and not
                // one left by an earlier run.
                activity.getMReApplyLockerApi().mDataRequ = requ;
                activity.getMReApplyLockerApi().loadStyle = 0;
                activity.getMViewModel().loadData(activity.getMReApplyLockerApi());
            } break;

            case 2: {
                String managerMobile = lockerBean.getManagerMobile();
                PermissionHelper permissionHelper = new PermissionHelper(activity);
                permissionHelper.requestEach ("android.permission.CALL_PHONE")
                    .subscribe(new CallPermissionConsumer(managerMobile, activity));
            } break;

            case 3: {
                String deviceCode = lockerBean.getDeviceCode();
                ApplyLockerRequ requ = new ApplyLockerRequ(deviceCode);

                activity.getMApplyNowLockerApi().mDataRequ = requ;
                activity.getMApplyNowLockerApi().loadStyle = 0;
                activity.getMViewModel().loadData(activity.getMApplyNowLockerApi());
            }
        }

    }

    public LockerApplyAction (ItemLockerBean lockerBean, EmptyBoxSearchActivity activity) {
        this.lockerBean = lockerBean;
        this.activity = activity;
    }
}
