/*
 * Action that, when run, requests the CALL_PHONE permission through the fragment's activity. It
 * subscribes a CallPermissionConsumer that holds the bean's manager mobile number to the result.
 * The bean and fragment are fixed at construction.
 */
package com.brivitro.explocker;

import androidx.fragment.app.FragmentActivity;

import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean;
import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment;

public final class ManagerCallAction implements Action {
    public final ItemLockerBean bean;
    public final NearlyCabinetFragment fragment;

    public ManagerCallAction(ItemLockerBean bean, NearlyCabinetFragment fragment) {
        this.bean = bean;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String managerMobile = bean.getManagerMobile();
        // getActivity returns null when the fragment is not attached.
        FragmentActivity activity = fragment.getActivity();
        // ask for the call permission, then dial the locker manager
        new PermissionHelper(activity).requestEach("android.permission.CALL_PHONE").subscribe(new CallPermissionConsumer(managerMobile, activity));
    }
}
