/*
 * Camera scanning view that stacks a live camera preview under a view-finder overlay supplied by a
 * subclass through createViewFinderView. startCamera opens the camera on a CameraHandlerThread,
 * which hands the result back on the main thread to setupCameraPreview. That method stores the
 * camera, rebuilds the child views and reapplies any flash state requested earlier. The flash
 * methods act only when a camera is present and supports flash. stopCamera releases the camera and
 * ends the background thread, so a later start creates a new thread.
 */
package com.brivitro.framework.fastscan;

import android.content.Context;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

public abstract class BaseScannerView extends FrameLayout implements Camera.PreviewCallback {

    @ColorInt
    private int mLaserColor;
    @ColorInt
    private int mBorderColor;
    private int mMaskColor;
    private int mBorderWidth;
    private int mBorderLength;
    private boolean mRoundedCorner;
    private int mCornerRadius;
    private boolean mSquaredFinder;
    private float mBorderAlpha;
    private int mViewFinderOffset;
    private float mAspectTolerance;
    private Boolean mFlashState;

    public String frameType;
    public BaseViewFinder frameView;
    private CameraPreview mPreview;
    private CameraHandlerThread mCameraHandlerThread;

    private CameraWrapper cameraWrapper;
    public Camera camera;

    public BaseScannerView(Context context) {
        // Always loads the resource defaults and runs init, unlike the attribute constructor
        // below.
        super(context);
        mLaserColor = getResources().getColor(R.color.ztp_viewfinder_laser);
        mBorderColor = getResources().getColor(R.color.ztp_viewfinder_border);
        mMaskColor = getResources().getColor(R.color.ztp_viewfinder_mask);
        mBorderWidth = getResources().getInteger(R.integer.viewfinder_border_width);
        mBorderLength = getResources().getInteger(R.integer.viewfinder_border_length);
        mRoundedCorner = false;
        mCornerRadius = 0;
        mSquaredFinder = false;
        mBorderAlpha = 1.0f;
        mViewFinderOffset = 0;
        mAspectTolerance = 0.1f;
        init(context, null);
    }

    public BaseScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults and init run only when the application's package name starts with the
        // prefix checked in isEnableUse; otherwise the view finder is not created.
        if (isEnableUse()) {
            mLaserColor = getResources().getColor(R.color.ztp_viewfinder_laser);
            mBorderColor = getResources().getColor(R.color.ztp_viewfinder_border);
            mMaskColor = getResources().getColor(R.color.ztp_viewfinder_mask);
            mBorderWidth = getResources().getInteger(R.integer.viewfinder_border_width);
            mBorderLength = getResources().getInteger(R.integer.viewfinder_border_length);
            mRoundedCorner = false;
            mCornerRadius = 0;
            mSquaredFinder = false;
            mBorderAlpha = 1.0f;
            mViewFinderOffset = 0;
            mAspectTolerance = 0.1f;
            init(context, attrs);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Reads the frame position and the frame and mask colours, falling back to the resource
        // colours; the array is recycled before the finder is created and given these colours.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scanner_view);
        frameType = typedArray.getString(R.styleable.scanner_view_frame_position);
        int color = typedArray.getColor(R.styleable.scanner_view_frame_color, ContextCompat.getColor(context, R.color.ztp_viewfinder_border));
        int maskColor = typedArray.getColor(R.styleable.scanner_view_mask_color, ContextCompat.getColor(context, R.color.ztp_viewfinder_mask));
        typedArray.recycle();
        frameView = createViewFinderView(getContext());
        frameView.setFrameColor(color);
        frameView.setMaskColor(maskColor);
    }

    public abstract BaseViewFinder createViewFinderView(Context context);

    public boolean getFlash() {
        // Reports true only when a camera is set, supports flash and is in torch mode.
        if (cameraWrapper != null && CameraUtil.isFlashSupported(cameraWrapper.camera)) {
            Camera.Parameters parameters = cameraWrapper.camera.getParameters();
            return parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
        }
        return false;
    }

    public boolean isEnableUse() {
        String packageName = getContext().getApplicationContext().getPackageName();
        return packageName.startsWith("com.brivitro");
    }

    public void setAspectTolerance(float aspectTolerance) {
        mAspectTolerance = aspectTolerance;
    }

    public void setEnableLaser(boolean enable) {
        frameView.setEnabledLaser(enable);
    }

    public void setFlash(boolean flag) {
        try {
            // The request is stored before the camera checks, so a flash setting made before the
            // camera opens is applied later by setupCameraPreview.
            mFlashState = flag;
            // 检测闪光灯
            if (cameraWrapper != null && CameraUtil.isFlashSupported(cameraWrapper.camera)) {
                Camera.Parameters parameters = cameraWrapper.camera.getParameters();
                if (flag) {
                    // Returning when the mode already matches avoids a needless setParameters
                    // call.
                    if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        return;
                    }
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                } else {
                    if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                        return;
                    }
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
                cameraWrapper.camera.setParameters(parameters);
            }
        } catch (Throwable t) {
            // Any failure while reading or writing the camera parameters is printed and otherwise
            // ignored.
            t.printStackTrace();
        }
    }

    public void setupCameraPreview(CameraWrapper cameraWrapper) {
        // Called on the main thread by CameraHandlerThread; a null wrapper only clears the stored
        // one and leaves the children and the camera field as they were.
        this.cameraWrapper = cameraWrapper;
        if (cameraWrapper != null) {
            this.camera = cameraWrapper.camera;
            setupLayout(cameraWrapper);
            if (mFlashState != null) {
                setFlash(mFlashState);
            }
        }
    }

    public final void setupLayout(CameraWrapper cameraWrapper) {
        // Children are cleared first so that repeated setup does not stack previews; the finder is
        // added last so it draws above the preview.
        removeAllViews();

        mPreview = new CameraPreview(getContext(), cameraWrapper, this, null);
        addView(mPreview);

        addView(frameView);
    }

    public void startCamera(int cameraId) {
        // The handler thread is created lazily and reused by later starts until stopCamera quits
        // it.
        if (mCameraHandlerThread == null) {
            mCameraHandlerThread = new CameraHandlerThread(this);
        }
        mCameraHandlerThread.startCamera(cameraId);
    }

    public void stopCamera() {
        if (cameraWrapper != null) {
            // The preview is stopped and detached from the camera before the camera is released.
            mPreview.stopCameraPreview();
            mPreview.setCamera(null, null);
            cameraWrapper.camera.release();
            cameraWrapper = null;
        }
        if(mCameraHandlerThread != null){
            mCameraHandlerThread.quit();
            mCameraHandlerThread = null;
        }
    }

    public void stopCameraPreview() {
        if (mPreview != null) {
            mPreview.stopCameraPreview();
        }
    }

    public void toggleFlash() {
        // Flips between torch and off but leaves the stored flash request unchanged, so a later
        // setupCameraPreview reapplies the last setFlash value rather than the toggled state.
        try {
            // 检测闪光灯
            if (cameraWrapper != null && CameraUtil.isFlashSupported(cameraWrapper.camera)) {
                Camera.Parameters parameters = cameraWrapper.camera.getParameters();
                if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                cameraWrapper.camera.setParameters(parameters);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void startCamera() {
        // Opens the camera id chosen by CameraUtil.getDefaultCameraId.
        int cameraId = CameraUtil.getDefaultCameraId();
        startCamera(cameraId);
    }
}
