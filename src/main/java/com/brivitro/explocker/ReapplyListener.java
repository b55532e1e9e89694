/*
 * Runs when the apply dialog is confirmed, and the locker's enable value picks the step. Values 0
 * and 3 put an ApplyLockerRequ with the locker's device code on one of the fragment's request
 * objects, set loadStyle 0 and fetch it through the fragment's view model. Value 2 hands off to
 * ManagerCallAction.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.locker.mvvm.bean.ApplyLockerRequ;
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

/**
 * Confirmed from the apply dialog of a nearby cabinet: enable 0 applies again, 3 applies now, 2
 * calls the manager; any other value does nothing.
 */
public final class ReapplyListener implements Action {
    public final ItemLockerBean locker;
    public final NearlyCabinetFragment fragment;

    public ReapplyListener(ItemLockerBean locker, NearlyCabinetFragment fragment) {
        this.locker = locker;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // For example, enable 3 fetches mApplyNowLockerApi with this device code, while enable 1
        // reaches default and confirming does nothing.
        switch (locker.getEnable()) {
            case 0:
                fragment.getMReApplyLockerApi().mDataRequ = new ApplyLockerRequ(locker.getDeviceCode());
                // Both the request and the load style are written onto the fragment's api object
                // before fetch reads it.
                fragment.getMReApplyLockerApi().loadStyle = 0;
                fragment.getMViewModel().fetch(fragment.getMReApplyLockerApi());
                break;
            case 2:
                // ManagerCallAction gets the same locker and fragment and runs at once on this
                // thread.
                new ManagerCallAction(locker, fragment).run();
                break;
            case 3:
                fragment.getMApplyNowLockerApi().mDataRequ = new ApplyLockerRequ(locker.getDeviceCode());
                fragment.getMApplyNowLockerApi().loadStyle = 0;
                fragment.getMViewModel().fetch(fragment.getMApplyNowLockerApi());
                break;
            default:
                break;
        }
    }
}
