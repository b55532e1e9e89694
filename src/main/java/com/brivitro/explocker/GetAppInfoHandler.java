/*
 * Answers the bridge action getAppInfo with the app's label, package name and version name, all
 * read through the hosting activity.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * getAppInfo: the app's name, package and version.
 */
public class GetAppInfoHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getAppInfo";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        Map<String, Object> result = new HashMap<>();
        // The label is resolved through the package manager, so a label given as a resource comes
        // back as its text.
        result.put("appName", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        result.put("packageName", activity.getPackageName());
        result.put("version", BridgeUtil.getAppVersionName(activity));
        callback.respond(response.onSuccess(result));
    }
}
