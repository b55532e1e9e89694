package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.PermissionResultListener;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * 蓝牙权限相关
 * 1、android.Manifest.permission
 * 2、Name	Type	Description
 * BLUETOOTH	String	Allows applications to connect to paired bluetooth devices.
 * ACCESS_FINE_LOCATION	String	Allows an application to access fine (e.g., GPS) location.
 */
@ZMASWindowApi(name = "ZMBluetoothPermission")
public class ZMASPermissionBluetooth {
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 权限申请
     * @param request request
     * @param apiCallBack apiCallBack
     */
     @ZMASWindowMethod(name = "request")
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> apiCallBack) {
         PermissionManager.getInstance().request((Activity) request.getContext(), new PermissionResultListener(apiCallBack),PERMISSIONS);
    }

    /**
     * 权限校验
     * @param request request
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "check")
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> apiCallBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(),PERMISSIONS);
        ZMASPermissionStatusType statusType = check?ZMASPermissionStatusType.GRANTED:ZMASPermissionStatusType.DENIED;
        result.status = statusType.getType();
        apiCallBack.onCall(result);
    }


}
