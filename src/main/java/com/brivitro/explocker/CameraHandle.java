package com.brivitro.explocker;

import android.hardware.Camera;

/**
 * The camera that CameraManager.openDriver opened for the scanner; released in ScanFragment.onPause.
 */
public final class CameraHandle {
    public final Camera camera;

    public CameraHandle(Camera camera) {
        this.camera = camera;
    }
}
