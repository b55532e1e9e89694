package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * The answer of ZMCameraPermission.request, handed back to the page.
 */
public class CameraPermissionCallback extends PermissionResultListener {
    public CameraPermissionCallback(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        super(callBack);
    }
}
