package com.brivitro.explocker;

import java.io.File;

/**
 * Where a download's outcome is shown, on the main thread.
 */
public interface DownloadTarget {
    void onSuccess(File file);

    void onProgress(int percent, long progress, long max);

    void onError(String message);
}
