/*
 * Carries on a location request once the permission answer is known. A grant asks GPSManager to
 * locate and hands the result to a ZMASLocationListener that reports to the page's callback; a
 * refusal fails that callback with a permission-rejected error.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.ZMASLocation;
import com.brivitro.framework.zmas.window.api.ZMASLocationListener;
import com.brivitro.framework.zmas.window.api.location.GPSManager;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * ZMLocation.get after the location permission answer: locates once, or reports the refusal.
 */
public class LocationCallback implements PermissionManager2.PermissionCallback2 {
    public final ZMASLocation owner;
    public final ZMASWindowApiCallBack apiCallBack;
    public final ZMASWindowRequest request;

    public LocationCallback(ZMASLocation owner, ZMASWindowApiCallBack apiCallBack, ZMASWindowRequest request) {
        this.owner = owner;
        this.apiCallBack = apiCallBack;
        this.request = request;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            // The owner and the callback travel with the listener, so the result reaches the page
            // that asked.
            GPSManager.getInstance().call(request.getContext(), new ZMASLocationListener(owner, apiCallBack));
        } else {
            // No location is requested after a refusal.
            apiCallBack.onError(ZMASError.exception(ZMASExceptionType.PERMISSION_REJECT));
        }
    }
}
