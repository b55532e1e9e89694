package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.api.permission.PermissionListener;

/**
 * The cancel button of the window API's go-to-settings dialog: closes it and reports the
 * permission as refused.
 */
public class PermissionCancelListener implements BaseDialog2.ConfirmDialogClickListener {
    private final PermissionListener listener;

    public PermissionCancelListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(BaseDialog2 dialog) {
        dialog.dismiss();
        listener.accept(false);
    }
}
