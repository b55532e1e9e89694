package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;

/** "以后再说" of the upgrade dialog: closes it. */
public class NegativeListener implements UpgradeDialogFragment.OnActionListener {
    @Override
    public void onAction(@NonNull UpgradeDialogFragment dialog) {
        dialog.dismiss();
    }
}
