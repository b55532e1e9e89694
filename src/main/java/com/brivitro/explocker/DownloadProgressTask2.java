package com.brivitro.explocker;

import android.app.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

import com.brivitro.explocker.module.main.ui.HomePageActivity;

/**
 * Creates and shows a dialog, so it must run on the main thread.
 */
public final class DownloadProgressTask2 implements Runnable {
    public final HomePageActivity activity;
    public final int progress;

    public DownloadProgressTask2(HomePageActivity homePageActivity, int progress) {
        this.activity = homePageActivity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        HomePageActivity homePageActivity = this.activity;
        int progress = this.progress;
        Intrinsics.checkNotNullParameter(homePageActivity, "this$0");
        // The dialog is built and shown only once; later runs just update the progress.
        if (homePageActivity.mProgressDialog == null) {
            homePageActivity.mProgressDialog = new ProgressDialog(homePageActivity);
            ProgressDialog progressDialog = homePageActivity.mProgressDialog;
            if (progressDialog != null) {
                progressDialog.setTitle("下载中");
            }
            ProgressDialog progressDialog2 = homePageActivity.mProgressDialog;
            if (progressDialog2 != null) {
                // Style 1 is STYLE_HORIZONTAL, the bar that shows numeric progress.
                progressDialog2.setProgressStyle(1);
            }
            ProgressDialog progressDialog3 = homePageActivity.mProgressDialog;
            if (progressDialog3 != null) {
                // Not cancelable, so the back key cannot close it mid-download.
                progressDialog3.setCancelable(false);
            }
            ProgressDialog progressDialog4 = homePageActivity.mProgressDialog;
            if (progressDialog4 != null) {
                // Determinate, so setProgress values move the bar.
                progressDialog4.setIndeterminate(false);
            }
            ProgressDialog progressDialog5 = homePageActivity.mProgressDialog;
            if (progressDialog5 != null) {
                progressDialog5.show();
            }
        }
        ProgressDialog progressDialog6 = homePageActivity.mProgressDialog;
        if (progressDialog6 != null) {
            // Passed as given against the default maximum of 100.
            progressDialog6.setProgress(progress);
        }
    }
}
