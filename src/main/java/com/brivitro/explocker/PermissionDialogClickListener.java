package com.brivitro.explocker;

import androidx.core.app.ActivityCompat;

import com.brivitro.framework.webapp.WebActivity;

/**
 * "OK" on the dialog that explains why recording needs its permissions: asks for them (the
 * answer comes to the screen under request code 1024, then to the holder's listener).
 */
public final class PermissionDialogClickListener implements DialogBase.DialogCancelListener {
    public final ListenerHolder holder;
    public final WebActivity activity;
    public final String[] permissions;

    public PermissionDialogClickListener(ListenerHolder holder, WebActivity activity, String[] permissions) {
        this.holder = holder;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onShow(DialogBase dialog) {
        ActivityCompat.requestPermissions(activity, permissions, 1024);
    }
}
