/*
 * Exposes the read-contacts permission to window callers as ZMContactPermission, where "request"
 * asks for it and "check" reports whether it is held. Unlike the camera component, both methods go
 * through the PermissionManager singleton. They pass the request's context cast to Activity, so a
 * non-Activity context throws ClassCastException.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.ContactPermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 通讯录读写权限组件
 */
@ZMASWindowApi(
    name = "ZMContactPermission"
)
public class ZMASPermissionContact {

    /**
     * Only READ_CONTACTS is requested and checked.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        // The result reaches the caller through ContactPermissionCallback wrapping its callback,
        // not through this method's return.
        PermissionManager.getInstance().request((Activity) request.getContext(),
            new ContactPermissionCallback(callBack), PERMISSIONS);
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(), PERMISSIONS);
        // Maps the manager's boolean to the GRANTED or DENIED type string, then replies
        // synchronously through onCall.
        result.status = check ?
            ZMASPermissionStatusType.GRANTED.getType() :
            ZMASPermissionStatusType.DENIED.getType();
        callBack.onCall(result);
    }
}
