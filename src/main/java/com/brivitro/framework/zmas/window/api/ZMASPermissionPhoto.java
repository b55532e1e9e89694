/*
 * Exposes external storage access for images to window callers as ZMPhotoPermission, with
 * "request" to ask for it and "check" to report it via the PermissionManager singleton. The
 * context is cast to Activity, and both methods work on the same two-permission array.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.PhotoPermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 图片读写权限组件
 */
@ZMASWindowApi(
    name = "ZMPhotoPermission"
)
public class ZMASPermissionPhoto {

    /**
     * Two entries, write then read external storage; check reports GRANTED whenever the manager's
     * check over this whole array returns true.
     */
    private final String[] PERMISSIONS = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        // PhotoPermissionCallback wraps the caller's callback and receives the outcome.
        PermissionManager.getInstance().request((Activity) request.getContext(),
            new PhotoPermissionCallback(callBack), PERMISSIONS);
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(), PERMISSIONS);
        // Maps the boolean to the GRANTED or DENIED type string and replies at once through
        // onCall.
        result.status = check ? ZMASPermissionStatusType.GRANTED.getType() :
            ZMASPermissionStatusType.DENIED.getType();
        callBack.onCall(result);
    }
}
