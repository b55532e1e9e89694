package com.brivitro.explocker;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;

/**
 * Hands one preview frame to previewHandler as previewMessage (arg1 width, arg2 height, obj the
 * NV21 bytes), then forgets the handler until the next request.
 */
public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraConfiguration configuration;
    public Handler previewHandler;
    public int previewMessage;

    public CameraPreviewCallback(CameraConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point resolution = configuration.cameraResolution;
        Handler handler = previewHandler;
        if (resolution != null && handler != null) {
            handler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget();
            previewHandler = null;
        }
    }
}
