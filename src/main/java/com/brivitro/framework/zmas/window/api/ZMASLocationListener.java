/*
 * Turns GPS outcomes into API callback results. A fix becomes a ZMASLocationResult holding
 * latitude and longitude, and a failure becomes a ZMASError carrying the location error code.
 */
package com.brivitro.framework.zmas.window.api;

import com.brivitro.explocker.StringUtils;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.location.GPSListener;
import com.brivitro.framework.zmas.window.api.response.ZMASLocationResult;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;

public class ZMASLocationListener implements GPSListener {
    public final ZMASLocation owner;
    public final ZMASWindowApiCallBack apiCallBack;

    public ZMASLocationListener(ZMASLocation owner, ZMASWindowApiCallBack apiCallBack) {
        this.owner = owner;
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void onObtainedGPS(double latitude, double longitude) {
        ZMASLocationResult result = new ZMASLocationResult();
        result.latitude = latitude;
        result.longitude = longitude;
        apiCallBack.onCall(result);
    }

    @Override
    public void onFail(Throwable throwable) {
        // A null throwable leaves the detail message null.
        String error = throwable != null ? throwable.getMessage() : null;
        ZMASError exception = new ZMASError();
        exception.code = ZMASErrorCode.LOCATION.getValue();
        // A ClassNotFoundException gets a fixed message saying the native side must support
        // location. Other failures get a location-failed prefix followed by the throwable's
        // message.
        if (throwable instanceof ClassNotFoundException) {
            exception.message = "定位失败，原生需要支持定位能力";
        } else {
            exception.message = StringUtils.concatStrings("定位失败，", error);
        }
        apiCallBack.onError(exception);
    }
}
