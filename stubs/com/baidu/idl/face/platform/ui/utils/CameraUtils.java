// Stand-in for Baidu face's com.baidu.idl.face.platform.ui.utils.CameraUtils: lets go of a camera.
package com.baidu.idl.face.platform.ui.utils;

import android.hardware.Camera;

public class CameraUtils {
    public static void releaseCamera(Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception ignored) {
            // The preview may never have started.
        }
        camera.release();
    }
}
