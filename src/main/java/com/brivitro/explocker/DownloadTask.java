/*
 * Runs one Downloader's download and reports its DownloadResult to the configured listener, first
 * storing any exception in the result's error field.
 */
package com.brivitro.explocker;

import com.prirato.trnlib.module.fs.RNFSManager$DownloadCallback;

/**
 * 异步下载任务 Runnable
 */
public class DownloadTask implements Runnable {
    public final Downloader task;

    public DownloadTask(Downloader task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Downloader downloadTask = this.task;
            Downloader.download(downloadTask, downloadTask.config, downloadTask.result);

            Downloader task = this.task;
            DownloadConfig.Listener listener = task.config.listener;
            DownloadResult result = task.result;
            ((RNFSManager$DownloadCallback) listener).onDownloadResult(result);
        } catch (Exception ex) {
            Downloader task = this.task;
            DownloadResult result = task.result;
            // On failure the listener is still called, with the exception in the result instead of
            // a thrown error.
            result.error = ex;
            ((RNFSManager$DownloadCallback) task.config.listener).onDownloadResult(result);
        }
    }
}
