/*
 * Passes a dialog's show event on to the holder's listener, which it casts to
 * PermissionBridge.PermissionStateHolder before calling onDialogShown.
 */
package com.brivitro.explocker;

public class ActionCallbackAdapter implements DialogBase.DialogCancelListener {

    public final ListenerHolder owner;

    public ActionCallbackAdapter(ListenerHolder bridgeCallback) {
        this.owner = bridgeCallback;
    }

    @Override
    public void onShow(DialogBase dialogBase) {
        ((PermissionBridge.PermissionStateHolder) owner.listener).onDialogShown();
    }
}
