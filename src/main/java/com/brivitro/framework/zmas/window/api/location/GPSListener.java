package com.brivitro.framework.zmas.window.api.location;

/**
 * One position fix from GPSManager, or why there is none.
 */
public interface GPSListener {
    void onObtainedGPS(double latitude, double longitude);

    void onFail(Throwable throwable);
}
