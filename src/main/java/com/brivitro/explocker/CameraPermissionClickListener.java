/*
 * Click handler for IdentifyMainFragment that asks for the camera permission through
 * PermissionHelper and sends each result to a PermissionObserver for the fragment. It then closes
 * the fragment's popup window if there is one.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final IdentifyMainFragment fragment;

    @Override
    public final void onClick(View view) {
        IdentifyMainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new PermissionHelper(fragment.activity).requestEach("android.permission.CAMERA").subscribe(new PermissionObserver(fragment));
        // The popup closes right after subscribing, without waiting for the user's permission
        // answer.
        PopupWindow popupWindow = fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public CameraPermissionClickListener(IdentifyMainFragment fragment) {
        this.fragment = fragment;
    }
}
