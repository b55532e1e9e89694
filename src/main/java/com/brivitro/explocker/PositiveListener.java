package com.brivitro.explocker;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;

/** "后台下载" of the upgrade dialog: closes it and downloads the offered package in the background. */
public class PositiveListener implements UpgradeDialogFragment.OnActionListener {
    public final Activity activity;

    public PositiveListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull UpgradeDialogFragment dialog) {
        dialog.dismiss();
        UpgradeManager2 updater = UpgradeManager3.INSTANCE.updater;
        if (updater != null && updater.upgradeBean != null) {
            updater.upgradeManager.startUpgrade(activity, updater.upgradeBean, true);
        }
    }
}
