package com.brivitro.explocker;

import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment;

public final class EnterpriseCertDismissListener implements PopupWindow.OnDismissListener {
    public final EnterpriseCertFragment fragment;

    public EnterpriseCertDismissListener(EnterpriseCertFragment enterpriseCertFragment) {
        this.fragment = enterpriseCertFragment;
    }

    public final void onDismiss() {
        EnterpriseCertFragment enterpriseCertFragment = this.fragment;
        int i = EnterpriseCertFragment.ZERO;
        // Checks the captured fragment before it is used.
        KotlinIntrinsics.checkNotNullParameter(enterpriseCertFragment, "this$0");
        // Alpha 1.0f returns the window to full opacity when the popup closes.
        enterpriseCertFragment.setWindowAlpha(1.0f);
    }
}
