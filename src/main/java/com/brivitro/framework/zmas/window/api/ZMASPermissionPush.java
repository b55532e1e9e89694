/*
 * Registers the ZMPushPermission window component, whose "request" and "check" methods ask for and
 * report the two permissions listed below. Both go through the PermissionManager singleton. The
 * request context is cast to Activity, so it must be one.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.PushPermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 消息推送权限组件
 */
@ZMASWindowApi(
    name = "ZMPushPermission"
)
public class ZMASPermissionPush {

    /**
     * The pair used is read external storage and read phone state; both methods share this same
     * array.
     */
    private final String[] PERMISSIONS = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    };

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        // PushPermissionCallback wraps the caller's callback and receives the outcome.
        PermissionManager.getInstance().request((Activity) request.getContext(),
            new PushPermissionCallback(callBack), PERMISSIONS);
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(), PERMISSIONS);
        // A true check becomes GRANTED and false becomes DENIED, delivered synchronously through
        // onCall.
        result.status = check ?
            ZMASPermissionStatusType.GRANTED.getType() : ZMASPermissionStatusType.DENIED.getType();
        callBack.onCall(result);
    }
}
