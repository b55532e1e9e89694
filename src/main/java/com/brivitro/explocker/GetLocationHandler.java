/*
 * Requests fine and coarse location permission, then answers getLocation from the
 * LocationManager's stored fixes. It never starts a new fix.
 */
package com.brivitro.explocker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * getLocation: the device's last known position (GPS, else network), once location may be used.
 */
public class GetLocationHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getLocation";
    }

    @SuppressLint("MissingPermission")
    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        // The answer is sent from the permission callback, so it waits for the user's choice.
        PermissionManager2.INSTANCE.requestPermissions(activity, granted -> {
            // A refused permission answers code 1016.
            if (!granted) {
                callback.respond(response.onFail("1016", "定位权限未开启"));
                return;
            }
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // getLastKnownLocation returns a stored fix, which may be old or absent. The GPS fix
            // is tried first and the network fix is the fallback.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // When neither provider holds a fix, the call fails with code 1003.
            if (location == null) {
                callback.respond(response.onFail("1003", "定位失败"));
                return;
            }
            Map<String, Object> result = new HashMap<>();
            result.put("latitude", location.getLatitude());
            result.put("longitude", location.getLongitude());
            // accuracy is the fix's estimated radius in meters.
            result.put("accuracy", location.getAccuracy());
            callback.respond(response.onSuccess(result));
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }
}
