/*
 * Selects a camera by facing, computes the rotation that shows its preview upright on the current
 * display, and picks picture, preview or video sizes from what the camera supports. Every size
 * choice goes through one helper that compares pixel counts with a target, and the RESOLUTION
 * constants give common targets.
 */
package evvirel.commons.media;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.os.Build;
import android.view.Surface;
import android.view.Window;

import java.util.List;

import evvirel.commons.telephony.TelephonyMgr;

public final class MediaManager {
	
	/**
	 * Pixel counts, width times height, so RESOLUTION_720P is 921600.
	 */
	public static final int RESOLUTION_240P = 352*240;
	public static final int RESOLUTION_360P = 480*360;
	public static final int RESOLUTION_480P = 858*480;
	public static final int RESOLUTION_720P = 1280*720;
	public static final int RESOLUTION_1080P = 1920*1080;
	public static final int RESOLUTION_2160P = 3840*2160;
	
	private MediaManager() {}
	
	public static int getCameraBackId() {
		return getCameraId(CameraInfo.CAMERA_FACING_BACK);
	}
	
	public static int getCameraDisplayOrientation(Window window, int cameraId) {
		CameraInfo info = new CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = window.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
		if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
			// Front example: orientation 270 on a display at 90 gives (270+90)%360 = 0, then
			// (360-0)%360 = 0; subtracting from 360 offsets the mirrored front preview.
			return (360-(info.orientation + degrees) % 360) % 360;
		} else {  // back-facing
			// Back example: orientation 90 on a display at 90 gives (90-90+360)%360 = 0; adding
			// 360 keeps the operand non-negative before the modulo.
			return (info.orientation - degrees + 360) % 360;
		}
	}
	
	public static int getCameraFrontId() {
		return getCameraId(CameraInfo.CAMERA_FACING_FRONT);
	}
	
	/**
	 * Returns the first matching index, or -1 when no camera has that facing.
	 */
	private static int getCameraId(int cameraFacing) {
		int count = Camera.getNumberOfCameras();
		CameraInfo info = new CameraInfo();
		for (int i = 0; i < count; i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == cameraFacing) {
				return i;
			}
		}
		return -1;
	}
	
	public static Size getCameraPictureSize(Camera camera, int maxResolution) {
		Camera.Parameters parameters = camera.getParameters();
		return getCameraSize(parameters.getSupportedPictureSizes(), maxResolution);
	}
	
	public static Size getCameraPreviewSize(Camera camera, int maxResolution) {
		Camera.Parameters parameters = camera.getParameters();
		return getCameraSize(parameters.getSupportedPreviewSizes(), maxResolution);
	}
	
	private static Size getCameraSize(List<Size> sizes, int maxResolution) {
		Size best = null;
		int bestDiff = 0;
		int szResolution;
		for (Size size : sizes) {
			szResolution = size.width * size.height;
			// Keeps the size whose pixel count is nearest the target, above or below it; the
			// strict comparison keeps the earlier size on a tie, and an empty list returns null.
			if (best == null || Math.abs(szResolution - maxResolution) < bestDiff) {
				bestDiff = Math.abs(szResolution - maxResolution);
				best = size;
			}
		}
		return best;
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static Size getCameraVideoSize(Camera camera, int maxResolution) {
		// getSupportedVideoSizes needs API 11.
		if (TelephonyMgr.getSDKVersion() < Build.VERSION_CODES.HONEYCOMB) {
			return getCameraPreviewSize(camera, maxResolution);
		}
		Camera.Parameters parameters = camera.getParameters();
		List<Size> sizes = parameters.getSupportedVideoSizes();
		// Null means video uses the preview sizes.
		if (sizes == null) {
			sizes = parameters.getSupportedPreviewSizes();
		}
		return getCameraSize(sizes, maxResolution);
	}

}
