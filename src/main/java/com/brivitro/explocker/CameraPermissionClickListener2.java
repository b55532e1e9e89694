/*
 * Click handler on a ManualCheckFragment that requests the camera permission through
 * PermissionHelper on the fragment's activity, hands each result to CameraPermissionObserver1, and
 * then dismisses the fragment's popup.
 */
package com.brivitro.explocker;

import android.view.View;
import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.ManualCheckFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionClickListener2 implements View.OnClickListener {
    public final ManualCheckFragment fragment;

    public CameraPermissionClickListener2(ManualCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow;
        ManualCheckFragment fragment = this.fragment;
        int ignored = ManualCheckFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new PermissionHelper(fragment.activity).requestEach("android.permission.CAMERA").subscribe(new CameraPermissionObserver1(fragment));
        // Runs once subscribe returns; the popup is dismissed only when fragment.popupWindow is
        // non-null.
        if (!(fragment.popupWindow == null || (popupWindow = fragment.popupWindow) == null)) {
            popupWindow.dismiss();
        }
    }
}
