/*
 * Exposes the location permission to window callers as ZMLocationPermission, with "request" to ask
 * for it and "check" to report it. Both delegate to the PermissionManager singleton with the
 * request context cast to Activity, so that context must be an Activity or the cast throws.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.LocationPermissionCallback;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.permission.PermissionManager;
import com.brivitro.framework.zmas.window.api.permission.ZMASPermissionStatusType;
import com.brivitro.framework.zmas.window.api.response.ZMASPermissionResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : 定位权限组件
 */
@ZMASWindowApi(
    name = "ZMLocationPermission"
)
public class ZMASPermissionLocation {

    /**
     * Only coarse location is asked for and checked; fine location is not in this array.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};

    @ZMASWindowMethod(
        name = "request"
    )
    public void applyPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        // LocationPermissionCallback wraps the caller's callback and receives the outcome once the
        // manager finishes.
        PermissionManager.getInstance().request((Activity) request.getContext(),
            new LocationPermissionCallback(callBack), PERMISSIONS);
    }

    @ZMASWindowMethod(
        name = "check"
    )
    public void checkPermission(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASPermissionResult> callBack) {
        ZMASPermissionResult result = new ZMASPermissionResult();
        boolean check = PermissionManager.getInstance().check((Activity) request.getContext(), PERMISSIONS);
        // True becomes the GRANTED type string and false becomes DENIED, and the result is
        // delivered at once through onCall.
        result.status = check ? ZMASPermissionStatusType.GRANTED.getType() :
            ZMASPermissionStatusType.DENIED.getType();
        callBack.onCall(result);
    }
}
