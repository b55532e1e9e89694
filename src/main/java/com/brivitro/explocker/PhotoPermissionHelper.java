/*
 * Opens the photo picker screen only once read-external-storage permission is granted.
 * openPhotoSelect asks PermissionManager2 for it, then either starts PhotoSelectActivity with
 * custom animations or logs an error.
 */
package com.brivitro.explocker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.brivitro.framework.photo.ui.PhotoSelectActivity;

public class PhotoPermissionHelper {
    public static PhotoPermissionHelper instance;

    public PickerOptions2 selector = new PickerOptions2();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PhotoPermissionHelper getInstance() {
        if (null == instance) {
            instance = new PhotoPermissionHelper();
        }
        return instance;
    }

    public void openPhotoSelect(final Activity activity) {
        PermissionManager2.INSTANCE.requestPermissions(activity, new PermissionManager2.PermissionCallback2() {
            @Override
            public void onPermissionResult(boolean granted) {
                if (granted) {
                    activity.startActivity(new Intent(activity,
                            PhotoSelectActivity.class));
                    // overridePendingTransition must follow startActivity to apply to this
                    // transition.
                    activity.overridePendingTransition(PhotoAnims.anim_zmas_sdk_photo_tran_out,
                            PhotoAnims.anim_zmas_sdk_photo_fake);
                } else {
                    Log.e("PhotoError", "no Permission");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
