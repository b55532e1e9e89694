/*
 * When a picture is ready, it wraps the picture with the label style and icon callback in a
 * PictureRenderTask. It posts that task to the downloader's main handler, so rendering runs on
 * that handler's thread rather than the caller's.
 */
package com.brivitro.explocker;

import android.graphics.Picture;

public final class PictureReadyHandler implements IconDownloader.Callback2 {
    public final IconDownloader owner;
    public final LabelStyle source;
    public final IconCallback callback;

    public PictureReadyHandler(IconDownloader labelManager, LabelStyle markerLabel, IconCallback iconCallback) {
        this.owner = labelManager;
        this.source = markerLabel;
        this.callback = iconCallback;
    }

    @Override
    public final void onPictureReady(Picture picture) {
        final IconDownloader labelManager = this.owner;
        final LabelStyle markerLabel = this.source;
        final IconCallback iconCallback = this.callback;

        // post only queues the task, so this returns before the picture is rendered.
        labelManager.mainHandler.post(new PictureRenderTask(labelManager, picture, markerLabel, iconCallback));
    }
}
