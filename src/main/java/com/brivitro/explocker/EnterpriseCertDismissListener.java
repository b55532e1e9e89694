/*
 * When a popup window closes, it sets the owning fragment's window alpha back to 1.0, which is
 * full opacity.
 */
package com.brivitro.explocker;

import android.widget.PopupWindow;

import com.brivitro.explocker.module.user.ui.EnterpriseCertFragment;

public final class EnterpriseCertDismissListener implements PopupWindow.OnDismissListener {
    public final EnterpriseCertFragment fragment;

    public EnterpriseCertDismissListener(EnterpriseCertFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDismiss() {
        EnterpriseCertFragment fragment = this.fragment;
        int ignored = EnterpriseCertFragment.ZERO;
        // The label this$0 names the captured fragment in the failure message if that fragment is
        // null.
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setWindowAlpha(1.0f);
    }
}
