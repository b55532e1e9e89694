/*
 * Reacts to a permission result by opening the file picker screen. On a grant it stores the
 * callback in SingletonHolder.sInstanceRef, puts the picker config into the launch intent as JSON,
 * starts FilePickerActivity and optionally swaps the transition animations. A denial does nothing
 * at all.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivitro.framework.filepicker.FilePickerActivity;
import com.brivitro.framework.filepicker.FilePickerConfig;

import java.util.concurrent.atomic.AtomicReference;

public final class FilePickerPermissionListener implements PermissionManager2.PermissionCallback2 {

    public final FilePickerCallback callback;

    public final Activity activity;

    public final FilePickerConfig pickerConfig;

    public FilePickerPermissionListener(FilePickerCallback callback, Activity activity, FilePickerConfig pickerConfig) {
        this.callback = callback;
        this.activity = activity;
        this.pickerConfig = pickerConfig;
    }

    @Override
    public final void onPermissionResult(boolean didGrant) {
        if (didGrant) {
            FilePickerCallback callback = this.callback;
            if (callback != null) {
                // A null callback leaves any earlier reference in place.
                SingletonHolder.sInstanceRef = new AtomicReference<>(callback);
            }
            Activity activity = this.activity;
            FilePickerConfig pickerConfig = this.pickerConfig;
            // Checks the activity and config, under the names context and config, before any
            // intent is built.
            KotlinIntrinsics.checkParameterNotNull(activity, "context");
            KotlinIntrinsics.checkParameterNotNull(pickerConfig, "config");
            Intent intent = new Intent(activity, FilePickerActivity.class);
            Bundle extras = new Bundle();
            // The whole config travels as one JSON string under the key filePickerConfig, so
            // whatever reads these extras must use that key.
            extras.putString("filePickerConfig", JsonUtil2.toJson(pickerConfig));
            intent.putExtras(extras);
            activity.startActivity(intent);
            // Reads the field rather than the local copy, but both refer to the same config.
            // overridePendingTransition has to follow startActivity to replace that launch's
            // default animation.
            if (this.pickerConfig.getPresent()) {
                activity.overridePendingTransition(com.brivitro.router.R.anim.anim_zmas_transition_enter,
                        com.brivitro.router.R.anim.anim_zmas_transition_exit);
            }
        }
    }
}
