package com.brivitro.explocker;

import android.view.View;
import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.IdentifyMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final IdentifyMainFragment fragment;

    @Override
    public final void onClick(View view) {
        IdentifyMainFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new PermissionHelper(this$0.activity).requestEach("android.permission.CAMERA").subscribe(new PermissionObserver(this$0));
        PopupWindow popupWindow = this$0.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public CameraPermissionClickListener(IdentifyMainFragment this$0) {
        this.fragment = this$0;
    }
}
