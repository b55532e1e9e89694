/*
 * Answers getDeviceInfo with the device id from BridgeUtil and with brand, model and release from
 * android.os.Build.
 */
package com.brivitro.explocker;

import android.os.Build;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * getDeviceInfo: the device's id, maker, model and system.
 */
public class GetDeviceInfoHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getDeviceInfo";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("deviceId", BridgeUtil.getDeviceId());
        result.put("brand", Build.BRAND);
        result.put("model", Build.MODEL);
        // system is the fixed name. The release goes separately as systemVersion, for example 13.
        result.put("system", "Android");
        result.put("systemVersion", Build.VERSION.RELEASE);
        callback.respond(response.onSuccess(result));
    }
}
