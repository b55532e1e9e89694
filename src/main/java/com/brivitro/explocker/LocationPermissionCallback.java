package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;

/**
 * The answer of ZMLocationPermission.request, handed back to the page.
 */
public class LocationPermissionCallback extends PermissionResultListener {
    public LocationPermissionCallback(ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        super(callBack);
    }
}
