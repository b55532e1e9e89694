package com.brivitro.explocker;

/** Tells a download target, on the main thread, that the download failed. */
public class DownloadErrorRunnable implements Runnable {
    public final DownloadTarget target;
    public final String message;

    public DownloadErrorRunnable(DownloadTarget target, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
        target.onError(message);
    }
}
