/*
 * Shows the camera preview on this surface and gives the PreviewCallback one frame at a time. The
 * surface callbacks maintain surfaceReady, and startCameraPreview does nothing until the surface
 * exists and a camera is set. Camera errors are printed, not thrown.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the camera's preview and hands its frames, one at a time, to the scanner view.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private CameraWrapper cameraWrapper;
    private Camera.PreviewCallback previewCallback;
    private boolean surfaceReady;

    public CameraPreview(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback,
                         Camera.AutoFocusCallback autoFocusCallback) {
        super(context);
        setCamera(cameraWrapper, previewCallback);
        getHolder().addCallback(this);
    }

    public void setCamera(CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
    }

    public void startCameraPreview() {
        if (cameraWrapper == null || !surfaceReady) {
            return;
        }
        try {
            cameraWrapper.camera.setPreviewDisplay(getHolder());
            cameraWrapper.camera.startPreview();
            // Only the next frame reaches the callback, so each further frame needs the callback
            // set again.
            cameraWrapper.camera.setOneShotPreviewCallback(previewCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCameraPreview() {
        if (cameraWrapper == null) {
            return;
        }
        try {
            // The callback is cleared before stopping so that no frame is delivered after the
            // stop.
            cameraWrapper.camera.setOneShotPreviewCallback(null);
            cameraWrapper.camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarting on every size or format change rebinds the preview to the surface's current
        // state.
        stopCameraPreview();
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared first, so any later start is refused until the surface is created
        // again.
        surfaceReady = false;
        stopCameraPreview();
    }
}
