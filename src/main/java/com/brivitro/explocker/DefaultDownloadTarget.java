package com.brivitro.explocker;

import java.io.File;

/**
 * A download target of the upgrade manager (owner, whose handler posts to the main thread) that
 * hands each outcome on to a further target, when there is one.
 */
public class DefaultDownloadTarget implements DownloadTarget {
    public final UpgradeManager owner;
    public final DownloadTarget callback;

    public DefaultDownloadTarget(UpgradeManager owner, DownloadTarget callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(File file) {
        if (callback != null) callback.onSuccess(file);
    }

    @Override
    public void onProgress(int percent, long progress, long max) {
        if (callback != null) callback.onProgress(percent, progress, max);
    }

    @Override
    public void onError(String message) {
        if (callback != null) callback.onError(message);
    }
}
