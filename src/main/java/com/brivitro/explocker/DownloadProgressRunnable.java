package com.brivitro.explocker;

/** Tells a download target, on the main thread, how far the download is. */
public class DownloadProgressRunnable implements Runnable {
    public final DownloadTarget target;
    public final int percent;
    public final long progress;
    public final long max;

    public DownloadProgressRunnable(DownloadTarget target, int percent, long progress, long max) {
        this.target = target;
        this.percent = percent;
        this.progress = progress;
        this.max = max;
    }

    @Override
    public void run() {
        target.onProgress(percent, progress, max);
    }
}
