package com.brivitro.explocker;

import java.io.File;

/** Tells a download target, on the main thread, that the file is downloaded. */
public class DownloadSuccessRunnable implements Runnable {
    public final DownloadTarget target;
    public final File file;

    public DownloadSuccessRunnable(DownloadTarget target, File file) {
        this.target = target;
        this.file = file;
    }

    @Override
    public void run() {
        target.onSuccess(file);
    }
}
