/*
 * A Runnable posted after layout: it reads the dialog's root view height and, when it exceeds
 * maxHeight, sets the layout height to maxHeight.
 */
package com.brivitro.explocker;

import android.view.ViewGroup;

import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;

/**
 * Once the dialog is laid out, keeps it no taller than maxHeight.
 */
public class DialogHeightLimiter implements Runnable {
    public final UpgradeDialogFragment dialog;
    public final int maxHeight;

    public DialogHeightLimiter(UpgradeDialogFragment dialog, int maxHeight) {
        this.dialog = dialog;
        this.maxHeight = maxHeight;
    }

    @Override
    public void run() {
        // Skipped when the root view is absent or fits; heights are in pixels, e.g. a 1400 px root
        // with maxHeight 1000 gets a 1000 px layout height.
        if (dialog.rootView != null && dialog.rootView.getHeight() > maxHeight) {
            ViewGroup.LayoutParams params = dialog.rootView.getLayoutParams();
            params.height = maxHeight;
            dialog.rootView.setLayoutParams(params);
        }
    }
}
