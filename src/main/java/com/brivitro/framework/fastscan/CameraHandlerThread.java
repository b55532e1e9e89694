/*
 * Background thread that opens a camera off the main thread and then passes it, wrapped with its
 * id, to the scanner view on the main thread.
 */
package com.brivitro.framework.fastscan;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class CameraHandlerThread extends HandlerThread {
    private static final String TAG = "CameraHandlerThread";
    private BaseScannerView mScannerView;

    public CameraHandlerThread(BaseScannerView scannerView) {
        super(TAG);
        mScannerView = scannerView;
        // Starting the thread in the constructor means getLooper() in startCamera returns a ready
        // looper rather than null.
        start();
    }

    public void startCamera(final int cameraId) {
        // 在子线程打开相机, 再回到主线程设置预览
        final Handler handler = new Handler(getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                final Camera camera = CameraUtil.getCameraInstance(cameraId);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The view setup is posted to the main looper because setupCameraPreview changes
                // the view's children.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mScannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId));
                    }
                });
            }
        });
    }
}
