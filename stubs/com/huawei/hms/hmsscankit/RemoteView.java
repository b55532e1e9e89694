// Stand-in for Huawei scan kit's com.huawei.hms.hmsscankit.RemoteView: a camera preview that reads
// codes from its frames (zxing does the reading) and hands them to its callback, once or for as
// long as it runs; it also turns the torch on and off.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.ByteArrayOutputStream;

/**
 * Shows the back camera's preview once onResume and surfaceCreated have both happened, and closes
 * it on onPause, onDestroy or surfaceDestroyed. onStart starts the decode thread and onStop ends
 * it, so frames outside that span are dropped, and frames that arrive while one is still being
 * decoded are skipped. Each result is checked against the chosen formats on the main thread, and
 * without continuous scanning the first accepted code stops all later delivery.
 */
public class RemoteView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final boolean continuouslyScan;
    private final boolean returnBitmap;
    private final HmsScanAnalyzerOptions options;
    private final SurfaceView surfaceView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean decoding;
    private boolean done;
    private boolean lightOn;
    private OnResultCallback callback;

    private RemoteView(Builder builder) {
        super(builder.activity);
        this.continuouslyScan = builder.continuouslyScan;
        this.returnBitmap = builder.returnBitmap;
        this.options = builder.options.create();
        surfaceView = new SurfaceView(builder.activity);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing in this stub, unlike scan kit's RemoteView, which sets itself up here.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        decodeThread = new HandlerThread("RemoteView-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    public void onStop() {
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    public void onDestroy() {
        closeCamera();
        callback = null;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            lightOn = !lightOn;
        } catch (RuntimeException ignored) {
            // This camera has no torch.
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private void openCamera() {
        if (camera != null || !resumed || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // The preview never started.
            }
            camera.release();
            camera = null;
            lightOn = false;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (decoding || done || decodeHandler == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                // Preview frames are decoded without TRY_HARDER, and the returned bitmap, when
                // asked for, is the unrotated frame compressed to JPEG.
                Result result = ScanUtil.decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false), false);
                final HmsScan scan = result == null ? null : new HmsScan(result.getText(), HmsScan.typeOf(result.getBarcodeFormat()),
                        returnBitmap ? toBitmap(data, width, height) : null);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (scan == null || done || callback == null || !options.accepts(scan.getScanType())) {
                            return;
                        }
                        if (!continuouslyScan) {
                            done = true;
                        }
                        callback.onResult(new HmsScan[]{scan});
                    }
                });
            }
        });
    }

    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    public static class Builder {
        private Activity activity;
        private boolean continuouslyScan = true;
        private boolean returnBitmap;
        private final HmsScanAnalyzerOptions.Creator options = new HmsScanAnalyzerOptions.Creator();

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            options.setHmsScanTypes(format, moreFormats);
            return this;
        }

        public Builder enableReturnBitmap() {
            this.returnBitmap = true;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
