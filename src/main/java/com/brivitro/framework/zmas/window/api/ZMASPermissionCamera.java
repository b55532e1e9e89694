/*
 * Exposes the camera permission to window callers under the ZMCameraPermission name, with a
 * "request" method that asks for it and a "check" method that reports its state. Both methods cast
 * the request's context to Activity, so a non-Activity context throws ClassCastException. Each
 * call builds its own ZMASPermission instead of sharing one.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.CameraPermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermission;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 相机权限组件
 */
@ZMASWindowApi(
    name = "ZMCameraPermission"
)
public class ZMASPermissionCamera {

    /**
     * A single-entry array holding only the camera permission, used by both methods.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermission permission = new ZMASPermission((Activity) request.getContext());
        // The outcome reaches the caller through CameraPermissionCallback, which wraps the
        // caller's callback, not through this method's return.
        permission.request(PERMISSIONS, new CameraPermissionCallback(callBack));
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        ZMASPermission permission = new ZMASPermission((Activity) request.getContext());
        // A true check maps to the GRANTED type string and false to DENIED; only the status field
        // is set before the result is sent.
        result.status = permission.check(PERMISSIONS) ?
            ZMASPermissionStatusType.GRANTED.getType() :
            ZMASPermissionStatusType.DENIED.getType();
        callBack.onCall(result);
    }
}
