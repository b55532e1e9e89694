package com.brivitro.explocker;

import android.content.SharedPreferences;

import com.brivitro.framework.webapp.bridge.bean.request.StorageInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * getStorage: the value kept under the page's key, from memory (the app's secure store) or from the
 * preferences of the page's app (or the global ones).
 */
public class GetStorageHandler extends BaseBridgeHandler<StorageInfo, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getStorage";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        StorageInfo info = (StorageInfo) params;
        String value;
        if (info.isMemory()) {
            value = SecureStorage.getInstance().getStore(info.getSsoAppId()).get(info.getKey());
        } else {
            SharedPreferences preferences = info.isGlobal() ? SharedPrefsManager.globalPreferences
                    : SharedPrefsManager.INSTANCE.getPreferences(info.getSsoAppId());
            value = preferences == null ? null : preferences.getString(info.getKey(), null);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("key", info.getKey());
        result.put("data", value);
        callback.respond(response.onSuccess(result));
    }
}
