package com.brivitro.explocker;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.brivitro.framework.webapp.WebActivity;

/**
 * "Authorize" on the permission dialog: opens the app's settings, where the user grants what the
 * system no longer asks for.
 */
public final class PermissionAuthorizeAction implements DialogBase.DialogCancelListener {
    public final ListenerHolder holder;
    public final WebActivity activity;

    public PermissionAuthorizeAction(ListenerHolder holder, WebActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogBase dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
