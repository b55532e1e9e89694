/*
 * Shows a live camera preview on a SurfaceView and keeps the camera refocusing while it runs.
 * Surface callbacks drive the lifecycle: creation sets surfaceReady and calls startPreview, which
 * picks a preview size and focus mode, binds the surface, registers a one-shot frame callback and
 * starts the autofocus loop; destruction clears the flag and calls stopPreview. The loop runs
 * through requestAutoFocus, whose callback posts a CallbackRunnable to the shared Handler one
 * second later. The previewing and surfaceReady flags gate that loop, and with a null cameraHolder
 * the camera methods return early.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public CameraHolder cameraHolder;
    public Camera.PreviewCallback previewCallback;
    public FocusAreaListener focusAreaListener;

    public Handler handler = new Handler();
    /**
     * Starts true, is cleared by stopPreview and set again by startPreview; requestAutoFocus
     * checks it so a stopped camera is not asked to refocus.
     */
    public boolean previewing = true;
    public boolean surfaceReady = false;

    public CameraPreview(Context context,
                         CameraHolder cameraHolder,
                         Camera.PreviewCallback previewCallback,
                         FocusAreaListener focusAreaListener) {
        super(context);
        this.cameraHolder = cameraHolder;
        this.previewCallback = previewCallback;
        this.focusAreaListener = focusAreaListener;
        getHolder().addCallback(this);
        // Push-buffer type lets the camera feed frames into the surface; the setting is deprecated
        // and ignored on newer platform levels.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void stopPreview() {
        if (cameraHolder == null) {
            return;
        }
        try {
            previewing = false;
            // Once unregistered, later surface callbacks no longer reach this view, so a recreated
            // surface does not restart the preview by itself.
            getHolder().removeCallback(this);

            cameraHolder.camera.cancelAutoFocus();
            // Drops any frame request still pending before the preview stops.
            cameraHolder.camera.setOneShotPreviewCallback(null);
            cameraHolder.camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    public void startPreview() {
        if (cameraHolder == null) {
            return;
        }

        try {
            previewing = true;
            Camera.Parameters parameters = cameraHolder.camera.getParameters();
            Camera.Size size = getOptimalPreviewSize();
            parameters.setPreviewSize(size.width, size.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            boolean cancelAutoFocus = true;
            boolean hasPictureFocusMode;
            // Continuous-picture focus is turned off for one listed model and for any device whose
            // manufacturer string matches the listed value; otherwise it is used only when the
            // camera reports support for it.
            switch (Build.MODEL) {
                case "SM-G9500":
                    hasPictureFocusMode = false;
                    break;
                default:
                    switch (Build.MANUFACTURER) {
                        case "samsung":
                            hasPictureFocusMode = false;
                            break;
                        default:
                            hasPictureFocusMode = focusModes.contains(
                                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }
            }
            // Continuous mode cancels any earlier scan first; auto mode sets cancelAutoFocus to
            // false so the scan started by requestAutoFocus runs to completion.
            if (hasPictureFocusMode) {
                cameraHolder.camera.cancelAutoFocus();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                cancelAutoFocus = false;
            }
            // Parameters are applied before the display is bound and the preview started.
            cameraHolder.camera.setParameters(parameters);
            cameraHolder.camera.setPreviewDisplay(getHolder());
            cameraHolder.camera.setDisplayOrientation(getDisplayOrientation());
            // Delivers a single preview frame to previewCallback; nothing here re-arms it.
            cameraHolder.camera.setOneShotPreviewCallback(previewCallback);
            cameraHolder.camera.startPreview();
            requestAutoFocus();
            // In continuous mode the scan triggered just above is cancelled at once, leaving focus
            // to the continuous mode.
            if (cancelAutoFocus) {
                cameraHolder.camera.cancelAutoFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestAutoFocus() {
        // Needs a camera, an active preview and a live surface; otherwise the loop ends here.
        if (cameraHolder == null || !previewing || !surfaceReady) {
            return;
        }
        try {
            if (focusAreaListener != null) {
                focusAreaListener.setAutoFocusArea();
            }
            cameraHolder.camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed request still schedules a retry one second later, which keeps the loop
            // alive.
            handler.postDelayed(new CallbackRunnable(this), 1000);
        }
    }

    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The success flag is ignored; each finished scan schedules the next CallbackRunnable
            // after 1000 ms.
            handler.postDelayed(new CallbackRunnable(CameraPreview.this), 1000);
        }
    };

    public final Camera.Size getOptimalPreviewSize() {
        if (cameraHolder == null) {
            return null;
        }

        List<Camera.Size> sizes = cameraHolder.camera.getParameters().getSupportedPreviewSizes();
        // Every pass below takes the first match, so the comparator's order decides which size
        // wins.
        Collections.sort(sizes, new SizeAreaComparator(this));
        if (sizes == null) {
            return null;
        }

        Camera.Size r = null;
        // Area band for the second pass; the lower bound is higher from API level 24 on.
        int minArea = Build.VERSION.SDK_INT >= 24 ? 778230 : 345610;
        int maxArea = 2073610;
        // For the listed models the band is raised so that only areas from 2073590 to 12073600
        // qualify.
        switch (Build.MODEL) {
            case "SM-G9200":
            case "SM-G9500":
            case "PBEM00":
                minArea = 2073590;
                maxArea = 12073600;
        }

        for (Camera.Size size : sizes) {
            // First pass: a size whose area is exactly 2073600 is taken at once.
            if (2073600 == size.width * size.height) {
                r = size;
                break;
            }
        }

        // Example on API 23 with areas 307200 and 480000 in sorted order: 307200 is below 345610,
        // so the 480000 size is chosen.
        if (r == null) {
            for (Camera.Size size : sizes) {
                int area = size.width * size.height;
                if (area >= minArea && area <= maxArea) {
                    r = size;
                    break;
                }
            }
        }

        // Last resort is the first size in comparator order, or null when the list is empty.
        if (r == null) {
            Iterator<Camera.Size> it = sizes.iterator();
            if (it.hasNext()) {
                r = it.next();
            }
        }

        return r;
    }

    public int getDisplayOrientation() {
        if (cameraHolder == null) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // A cameraId of -1 falls back to the info of camera 0.
        if (cameraHolder.cameraId == -1) {
            Camera.getCameraInfo(0, info);
        } else {
            Camera.getCameraInfo(cameraHolder.cameraId, info);
        }

        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();

        int degrees = 0;
        // A rotation value not listed leaves degrees at 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Front cameras are mirrored, so the angle is negated: orientation 270 with rotation 90
        // gives (360 - 0) % 360 = 0; for a back camera, orientation 90 with rotation 0 gives 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            return (info.orientation - degrees + 360) % 360;
        }
    }

    /**
     * Called just before each autofocus request so the implementer can set the focus areas.
     */
    public interface FocusAreaListener {
        void setAutoFocusArea();
    }

}
