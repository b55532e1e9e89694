/*
 * Sends each download callback to the upgrade progress dialog, then passes it on to the base
 * target, which holds the owning upgrade manager and the caller's callback.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.widget.Toast;

import com.brivitro.framework.upgrade.dialog.UpgradeProgressView;
import com.brivitro.framework.upgrade.entity.UpgradeBean;

import java.io.File;

/**
 * Shows the upgrade package's download in the progress dialog: the bar and "done/total MB", and on
 * a failure closes the dialog with the message.
 */
public class DialogProgressListener extends DefaultDownloadTarget {
    public final UpgradeProgressView progressView;
    public final UpgradeBean bean;
    public final Activity activity;

    public DialogProgressListener(UpgradeManager owner, DownloadTarget callback, UpgradeProgressView progressView,
                                  UpgradeBean bean, Activity activity) {
        super(owner, callback);
        this.progressView = progressView;
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent, long progress, long max) {
        progressView.progressBar.setProgress(percent);
        // Converts bytes to megabytes with 1024 × 1024; for example, 5,242,880 of 20,971,520 bytes
        // gives 5 and 20 before PROGRESS_FORMAT formats them.
        float mb = 1024f * 1024f;
        progressView.progressText.setText(UpgradeManager.PROGRESS_FORMAT.format(progress / mb) + "M/"
                + UpgradeManager.PROGRESS_FORMAT.format(max / mb) + "M");
        super.onProgress(percent, progress, max);
    }

    @Override
    public void onSuccess(File file) {
        // The owner's dialog may be null, so it is checked first; both success and error close the
        // dialog before the base class runs.
        if (owner.upgradeDialog != null) owner.upgradeDialog.dismiss();
        super.onSuccess(file);
    }

    @Override
    public void onError(String message) {
        if (owner.upgradeDialog != null) owner.upgradeDialog.dismiss();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        super.onError(message);
    }
}
