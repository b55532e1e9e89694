package com.brivitro.explocker;

/**
 * "Cancel" on the permission dialog: the request counts as denied.
 */
public final class PermissionCancelAction implements DialogBase.DialogCancelListener {
    public final ListenerHolder holder;

    public PermissionCancelAction(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onShow(DialogBase dialog) {
        if (holder.listener instanceof PermissionRequester.Callback) {
            ((PermissionRequester.Callback) holder.listener).onDenied();
        }
    }
}
