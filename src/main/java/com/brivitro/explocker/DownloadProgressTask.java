/*
 * Runnable carrying one download progress snapshot (percent, bytes done, bytes total) and applying
 * it when run. A listener on the DownloadController takes precedence. Otherwise the holder's
 * UpgradeProgressView gets a clamped bar value and a megabyte text. The holder's fields are read
 * at run time, not at construction.
 */
package com.brivitro.explocker;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivitro.framework.upgrade.dialog.UpgradeProgressView;

public class DownloadProgressTask implements Runnable {
    public final int progress;
    public final long downloaded, total;
    public final DownloadController holder;

    public DownloadProgressTask(DownloadController holder, int progress, long downloaded, long total) {
        this.holder = holder;
        this.progress = progress;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        if (holder.listener != null) {
            holder.listener.onProgress(progress, downloaded, total);
        } else {
            // With no listener and no view, the snapshot is dropped.
            if (holder.progressView == null) {
                return;
            }
            // Bytes become megabytes by dividing by 1024 twice; e.g. 5242880 bytes gives 5.0. The
            // text is both values formatted by PROGRESS_FORMAT, each followed by M and joined by a
            // slash.
            float currentM = downloaded / 1024F / 1024F;
            float totalM = total / 1024F / 1024F;
            String strDownload = UpgradeManager.PROGRESS_FORMAT.format(currentM)
                    + "M" + '/' + UpgradeManager.PROGRESS_FORMAT.format(totalM) + "M";
            UpgradeProgressView view = holder.progressView;
            // 进度限制在 0~100 之间
            int value = progress < 0 ? 0 : Math.min(progress, 100);
            ProgressBar progressBar = view.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(value);
            }
            TextView textView = view.textView;
            if (textView != null) {
                textView.setText(strDownload);
            }
        }
    }

}
