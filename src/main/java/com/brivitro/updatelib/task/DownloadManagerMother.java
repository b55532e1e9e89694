/*
 * Holds an ApkDownloader built from the context and this instance, and declares onDownloadUpdate
 * for state, progress and silent-download reports.
 */
package com.brivitro.updatelib.task;

import android.content.Context;

import com.brivitro.explocker.ApkDownloader;

/**
 * note : 下载管理者
 */

public class DownloadManagerMother {
    public ApkDownloader downloader;

    public DownloadManagerMother(Context context) {
        downloader = new ApkDownloader(context, this);
    }

    public void onDownloadUpdate(int state, int progress, boolean isSilentDownload) {

    }
}
