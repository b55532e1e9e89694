package com.brivitro.explocker;

import com.baidu.location.BDLocation;
import com.brivitro.framework.zmas.window.api.location.GPSListener;

/**
 * Hands a received location to the listener on the main thread; a location without a fix
 * (server or criteria error) is a failure.
 */
public class LocationSuccessTask implements Runnable {
    public final BDLocation location;
    public final GPSListener listener;

    public LocationSuccessTask(BDLocation location, GPSListener listener) {
        this.location = location;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (location == null || location.getLocType() == BDLocation.TypeServerError
                || location.getLocType() == BDLocation.TypeCriteriaException) {
            listener.onFail(new IllegalStateException("无法获取位置"));
        } else {
            listener.onObtainedGPS(location.getLatitude(), location.getLongitude());
        }
    }
}
