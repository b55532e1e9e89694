/*
 * Relays Downloader events either to a direct DownloadProgressHandler or, when none is set, to a
 * DefaultDownloadTarget, whose owner's handler runs the matching runnable. Progress and success go
 * to progressCallback first, while errors go only to the listener. The last reported byte counts
 * are kept so that success can repeat them as a final progress report, and the finished file is
 * passed to MediaScanner.
 */
package com.brivitro.explocker;

import android.content.Context;

import java.io.File;

public class DownloadCallback implements Downloader.DownloadCallback {
    public final Context context;
    public DownloadTarget listener;
    public DownloadProgressHandler progressCallback;
    public boolean succeeded = false;
    public final String fileName;

    public long totalBytes;
    public long downloadedBytes;

    public DownloadCallback(Context context, String fileName) {
        this.context = context.getApplicationContext();
        this.fileName = fileName;
    }

    @Override
    public void onDownloadSuccess(File filepath) {
        succeeded = true;

        final DownloadProgressHandler progressCallback = this.progressCallback;
        if (progressCallback != null) {
            progressCallback.onProgress(downloadedBytes, totalBytes, true);
        } else {
            final DownloadTarget target = listener;
            if (target != null) {
                // This cast requires listener to be a DefaultDownloadTarget; any other
                // DownloadTarget type would throw ClassCastException.
                DefaultDownloadTarget defaultTarget = (DefaultDownloadTarget) target;
                if (defaultTarget.callback != null) {
                    defaultTarget.owner.handler.post(new DownloadSuccessRunnable(defaultTarget, filepath));
                }
            }
        }

        /* media scanner */
        MediaScanner.scanFile(context, filepath.getAbsolutePath(), fileName, null);
    }

    @Override
    public void onDownloading(String percent, long progress, long max) {
        downloadedBytes = progress;
        totalBytes = max;
        // Cleared because a new progress report means the transfer has not finished.
        succeeded = false;

        final DownloadProgressHandler progressCallback = this.progressCallback;
        if (progressCallback != null) {
            progressCallback.onProgress(progress, max, false);
        } else {
            final DownloadTarget target = listener;
            if (target != null) {
                // percent arrives as e.g. "42%", strip the trailing sign
                int percentInt = Integer.parseInt(percent.substring(0, percent.length() - 1));
                DefaultDownloadTarget defaultTarget = (DefaultDownloadTarget) target;
                // Only posts percentages from 0 to 99 with positive byte counts: "42%" posts 42,
                // while "100%" is dropped and completion is left to onDownloadSuccess.
                if (max > 0 && progress > 0 && percentInt >= 0 && percentInt < 100) {
                    defaultTarget.owner.handler.post(new DownloadProgressRunnable(defaultTarget, percentInt, progress, max));
                }
            }
        }
    }

    @Override
    public void onError(int retCode, String message) {
        // Errors whose message reports a closed socket return early, so they reach no listener.
        if ("Socket is closed".equals(message) || "Socket closed".equals(message)) {
            return;
        }
        final DownloadTarget target = listener;
        if (target != null) {
            DefaultDownloadTarget defaultTarget = (DefaultDownloadTarget) target;
            defaultTarget.owner.handler.post(new DownloadErrorRunnable(defaultTarget, message));
        }
    }
}
