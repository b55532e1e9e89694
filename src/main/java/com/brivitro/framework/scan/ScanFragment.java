/*
 * Runs the camera scan inside a fragment. onCreateView reads the format choice from the arguments.
 * onResume builds a fresh CameraManager, sets up the viewfinder and the decode format set, then
 * opens the camera either right away or once the preview surface exists. initCamera opens the
 * driver and creates a CaptureHandler that gets this fragment as both Notifiable and
 * ScanResultHandler2. onPause undoes everything in reverse: it halts decoding, autofocus and
 * preview, stops the decode thread and releases the camera. surfaceCreated is the shared flag that
 * decides which of the two paths opens the camera.
 */
package com.brivitro.framework.scan;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.brivitro.explocker.AutoFocusManager;
import com.brivitro.explocker.BarcodeFormats;
import com.brivitro.explocker.CameraHandle;
import com.brivitro.explocker.CameraManager;
import com.brivitro.explocker.CameraPreviewCallback;
import com.brivitro.explocker.CaptureHandler;
import com.brivitro.explocker.IdResources;
import com.brivitro.explocker.Notifiable;
import com.brivitro.explocker.ResultCallback;
import com.brivitro.explocker.ScanLayouts;
import com.brivitro.explocker.ScanResultHandler2;

import java.util.Collection;
import java.util.EnumSet;

public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Notifiable, ScanResultHandler2 {

    /**
     * Replaced on every onResume, so nothing outside may keep a reference to it across a pause.
     */
    public CameraManager cameraManager;
    /**
     * Null until initCamera succeeds; onPause sets it back to null.
     */
    public CaptureHandler captureHandler;
    // 是否有预览
    public boolean surfaceCreated = false;
    public ViewfinderView viewfinderView;
    /**
     * Rebuilt from scanCodeType on every onResume.
     */
    public Collection<BarcodeFormat> decodeFormats;
    // 扫描格式：0，全部格式；1：二维硬件码；2：一维码与二维码
    public int scanCodeType;
    // 透明度
    public float viewAlpha = 0.3f;
    // 扫描框偏移量
    public int scanOffset;
    // 扫描结果监听
    public ResultCallback scanCallback;
    /**
     * Forwarded to the viewfinder in onResume, so it must be set before the fragment resumes.
     * ViewfinderView casts it to WebScanActivity.
     */
    public ViewfinderView.ScanPreviewDrawListener previewDrawListener;

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(ScanLayouts.fragment_scan_layout, container, false);
        //获取Activity传递过来的参数
        Bundle bundle = getArguments();
        // The arguments must be set before the view is created, as ScanActivity does. A missing
        // key falls back to 0, meaning all formats.
        scanCodeType = bundle.getInt("SCAN_CODE_TYPE", 0);
        return rootView;
    }

    @Override
    public void onPause() {
        // This teardown runs only if initCamera created a handler. Otherwise only the camera
        // release below runs.
        CaptureHandler handler = this.captureHandler;
        if (handler != null) {
            // 停止解码并停止预览
            handler.state = CaptureHandler.State.DONE;
            CameraManager handlerCameraManager = handler.cameraManager;
            // Autofocus and preview are stopped under the manager's lock, the same lock initCamera
            // holds while checking openCamera.
            synchronized (handlerCameraManager) {
                AutoFocusManager autoFocusManager = handlerCameraManager.autoFocusManager;
                if (autoFocusManager != null) {
                    autoFocusManager.stop();
                    handlerCameraManager.autoFocusManager = null;
                }
                CameraHandle openCamera = handlerCameraManager.openCamera;
                if (openCamera != null && handlerCameraManager.previewing) {
                    openCamera.camera.stopPreview();
                    CameraPreviewCallback previewCallback = handlerCameraManager.previewCallback;
                    // Detaches the preview callback from the handler and resets its message id, so
                    // it keeps no reference to the stopped handler.
                    previewCallback.previewHandler = null;
                    previewCallback.previewMessage = 0;
                    handlerCameraManager.previewing = false;
                }
            }
            // Asks the decode thread to quit, then waits at most 500 ms. An interrupt or timeout
            // is ignored and onPause carries on, so pausing never blocks longer than that.
            Message.obtain(handler.decodeThread.getHandler(), IdResources.quit).sendToTarget();
            try {
                handler.decodeThread.join(500L);
            } catch (InterruptedException ignored) {
                // 等待解码线程结束超时或被中断时直接继续
            }
            // Drops any success or failure message already queued, so no result is delivered after
            // the pause.
            handler.removeMessages(IdResources.decode_succeeded);
            handler.removeMessages(IdResources.decode_failed);
            captureHandler = null;
        }
        // 释放相机
        CameraManager manager = this.cameraManager;
        // Runs even when no handler was created, so a camera opened without a handler is still
        // released.
        synchronized (manager) {
            CameraHandle openCamera = manager.openCamera;
            if (openCamera != null) {
                if (manager.previewing) {
                    openCamera.camera.stopPreview();
                }
                // Nulling openCamera lets the next initCamera see the camera as closed and open it
                // again. The framing rectangles are cleared with it.
                manager.openCamera.camera.release();
                manager.openCamera = null;
                manager.framingRect = null;
                manager.framingRectInPreview = null;
            }
        }
        // While the surface is alive, the callback stays attached so surfaceDestroyed can still
        // clear the flag. Otherwise it is removed, and onResume adds it again.
        if (!surfaceCreated) {
            SurfaceView surfaceView = (SurfaceView) rootView.findViewById(IdResources.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the application context, so the manager does not hold this activity. getActivity()
        // must be non-null here.
        cameraManager = new CameraManager(getActivity().getApplication(), scanCodeType);
        viewfinderView = rootView.findViewById(IdResources.viewfinder_view);
        viewfinderView.setScanPreViewDrawListener(previewDrawListener);
        viewfinderView.setCameraManager(cameraManager);
        viewfinderView.setViewAlpha(viewAlpha);
        viewfinderView.setOffset(scanOffset);
        captureHandler = null;
        decodeFormats = null;
        // Type 0 gives one-dimensional, QR and Data Matrix; 1 gives Data Matrix only; 2 gives
        // one-dimensional and QR. Any other value leaves the set empty.
        decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
        switch (scanCodeType) {
            case 0:
                decodeFormats.addAll(BarcodeFormats.ONE_D_FORMATS);
                decodeFormats.addAll(BarcodeFormats.QR_CODE_FORMATS);
                decodeFormats.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
                break;
            case 1:
                decodeFormats.addAll(BarcodeFormats.DATA_MATRIX_FORMATS);
                break;
            case 2:
                decodeFormats.addAll(BarcodeFormats.ONE_D_FORMATS);
                decodeFormats.addAll(BarcodeFormats.QR_CODE_FORMATS);
                break;
            default:
                break;
        }
        SurfaceView surfaceView = (SurfaceView) rootView.findViewById(IdResources.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause will not fire surfaceCreated again, so the camera is
        // opened here directly.
        if (surfaceCreated) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps initCamera from running a second time if this callback fires while the
        // surface is already marked as created.
        if (!surfaceCreated) {
            surfaceCreated = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag; the camera itself is released in onPause.
        surfaceCreated = false;
    }

    /**
     * A null holder throws IllegalStateException. If the camera is already open the method returns
     * at once, so repeated calls are harmless. A failure in openDriver is only printed, which
     * leaves captureHandler null and the camera unused until the next resume.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        CameraManager manager = cameraManager;
        boolean isOpen;
        synchronized (manager) {
            isOpen = manager.openCamera != null;
        }
        if (isOpen) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // onResume has just reset captureHandler to null, so a new handler is normally built
            // for each resume.
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(getActivity(), decodeFormats, cameraManager, this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
