/*
 * Handles the ZMLocation get call by asking PermissionManager2 for coarse location permission. It
 * passes this object, the callback and the request to a LocationCallback, which receives the
 * permission outcome.
 */
package com.brivitro.framework.zmas.window.api;

import android.Manifest;
import android.app.Activity;

import com.brivitro.explocker.LocationCallback;
import com.brivitro.explocker.PermissionManager2;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.response.ZMASLocationResult;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

@ZMASWindowApi(name = "ZMLocation")
public class ZMASLocation {

    @ZMASWindowMethod(name = "get")
    public void showLoading(ZMASWindowRequest<Object> request, ZMASWindowApiCallBack<ZMASLocationResult> apiCallBack) {

        // The request context is cast to Activity for the permission request.
        PermissionManager2.INSTANCE
                .requestPermissions((Activity) request.getContext(), new LocationCallback(this, apiCallBack, request),
                        Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
