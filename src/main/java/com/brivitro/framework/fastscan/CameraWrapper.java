package com.brivitro.framework.fastscan;

import android.hardware.Camera;

/**
 * An opened camera and its id, as the scanner view keeps them.
 */
public final class CameraWrapper {
    public final Camera camera;
    public final int cameraId;

    private CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    /** Null when the camera could not be opened. */
    public static CameraWrapper getWrapper(Camera camera, int cameraId) {
        return camera == null ? null : new CameraWrapper(camera, cameraId);
    }
}
