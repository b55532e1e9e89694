/*
 * Shows a download progress dialog on the activity and moves its bar to the given progress. The
 * first run creates the dialog, stores it in the activity's mProgressDialog and shows it. Later
 * runs find it there and only update the bar, so one dialog serves the whole download.
 */
package com.brivitro.explocker;

import android.app.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

import com.brivitro.explocker.module.main.ui.HomePageActivity;

public final class DownloadProgressTask2 implements Runnable {
    public final HomePageActivity activity;
    public final int progress;

    public DownloadProgressTask2(HomePageActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        HomePageActivity activity = this.activity;
        int progress = this.progress;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Creating and showing the dialog touches views, so this must run on the activity's UI
        // thread.
        if (activity.mProgressDialog == null) {
            activity.mProgressDialog = new ProgressDialog(activity);
            ProgressDialog progressDialog = activity.mProgressDialog;
            if (progressDialog != null) {
                progressDialog.setTitle("下载中");
            }
            ProgressDialog progressDialog2 = activity.mProgressDialog;
            if (progressDialog2 != null) {
                // The horizontal bar shows numeric progress.
                progressDialog2.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            }
            ProgressDialog progressDialog3 = activity.mProgressDialog;
            if (progressDialog3 != null) {
                // Not cancelable, so the back key cannot dismiss it mid-download.
                progressDialog3.setCancelable(false);
            }
            ProgressDialog progressDialog4 = activity.mProgressDialog;
            if (progressDialog4 != null) {
                // Determinate mode makes the bar follow the value passed to setProgress.
                progressDialog4.setIndeterminate(false);
            }
            ProgressDialog progressDialog5 = activity.mProgressDialog;
            if (progressDialog5 != null) {
                progressDialog5.show();
            }
        }
        ProgressDialog progressDialog6 = activity.mProgressDialog;
        if (progressDialog6 != null) {
            // No maximum is set here, so progress is measured against ProgressDialog's default of
            // 100.
            progressDialog6.setProgress(progress);
        }
    }
}
