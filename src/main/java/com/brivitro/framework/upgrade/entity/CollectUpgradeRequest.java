/*
 * Reads the app key, bundle id, version name and device id from the shared managers when an
 * instance is created. toMap flattens them, together with the fixed platform value, into string
 * parameters.
 */
package com.brivitro.framework.upgrade.entity;

import androidx.annotation.Keep;

import com.brivitro.explocker.UpgradeManager3;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本上报接口请求参数: the installed version of this device, reported once per version.
 */
@Keep
public class CollectUpgradeRequest {
    public String appKey = ZMASManager.getInstance().getAppKey();
    public String bundleId = UpgradeManager3.INSTANCE.bundleId;
    public String version = BridgeUtil.getVersionName();
    public String deviceId = BridgeUtil.getDeviceId();
    private final String plateForm = "Android";

    /**
     * The keys match the field names, with plateForm spelled as it stands, and a null field is put
     * into the map as a null value.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appKey", appKey);
        map.put("bundleId", bundleId);
        map.put("version", version);
        map.put("deviceId", deviceId);
        map.put("plateForm", plateForm);
        return map;
    }
}
