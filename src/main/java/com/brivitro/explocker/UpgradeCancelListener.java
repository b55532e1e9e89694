/*
 * Dialog action that dismisses the upgrade dialog, stops and cancels any running download, then
 * reports the cancel.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.brivitro.framework.upgrade.dialog.UpgradeDialogFragment;

import okhttp3.Call;

public class UpgradeCancelListener implements UpgradeDialogFragment.OnActionListener {

    public UpgradeCancelListener(UpgradeManager manager) {
    }

    @Override
    public void onAction(@NonNull UpgradeDialogFragment dialog) {
        dialog.dismiss();
        UpgradeManager2 updater = UpgradeManager3.INSTANCE.updater;
        UpgradeManager upgradeManager = updater.upgradeManager;
        if (upgradeManager != null) {
            upgradeManager.stopDownload();
            UpgradeState state = upgradeManager.upgradeState;
            if (state != null) {
                Call call = state.downloadCall;
                if (call != null) {
                    // Cancelling the OkHttp call and then nulling downloadCall leaves a second
                    // cancel with no call to cancel again.
                    call.cancel();
                    state.downloadCall = null;
                }
            }
        }
        // onCancel runs even without an upgradeManager, so the cancel is reported whether or not a
        // download existed.
        updater.onCancel(updater.upgradeBean);
    }
}
