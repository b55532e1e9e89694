/*
 * Requests the given runtime permissions when the dialog it is attached to is shown.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestHolder implements DialogBase.DialogCancelListener {
    public final ListenerHolder callback;
    public final Context context;
    public final String[] permissions;

    @Override
    public final void onShow(DialogBase dialog) {
        // The context must be an Activity or the cast throws; the result arrives at that
        // activity's permission callback with request code 1024.
        ActivityCompat.requestPermissions((Activity) context, permissions, 1024);
    }

    public PermissionRequestHolder(ListenerHolder callback, Context context, String[] permissions) {
        this.callback = callback;
        this.context = context;
        this.permissions = permissions;
    }
}
