/*
 * Answers getNetworkType from the active network that the ConnectivityManager reports.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * getNetworkType: wifi, mobile or none.
 */
public class GetNetworkTypeHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getNetworkType";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // none covers a missing manager, no active network, and a network that is not connected.
        String type = "none";
        if (info != null && info.isConnected()) {
            // Every connected type other than wifi, such as ethernet, is reported as mobile.
            type = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        Map<String, Object> result = new HashMap<>();
        result.put("networkType", type);
        callback.respond(response.onSuccess(result));
    }
}
