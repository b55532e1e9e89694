package com.brivitro.explocker;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.bean.request.StorageInfo;

/**
 * setStorage: keeps the page's value under its key, in memory (the app's secure store) or in the
 * preferences of the page's app (or the global ones).
 */
public class SetStorageHandler extends BaseBridgeHandler<StorageInfo, Object> {
    @Override
    public String getActionName() {
        return "setStorage";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        StorageInfo info = (StorageInfo) params;
        if (TextUtils.isEmpty(info.getKey())) {
            callback.respond(response.onFail("1004", "参数解析异常"));
            return;
        }
        if (info.isMemory()) {
            SecureStorage.getInstance().getStore(info.getSsoAppId()).put(info.getKey(), info.getData());
        } else {
            SharedPreferences preferences = info.isGlobal() ? SharedPrefsManager.globalPreferences
                    : SharedPrefsManager.INSTANCE.getPreferences(info.getSsoAppId());
            if (preferences != null) {
                preferences.edit().putString(info.getKey(), info.getData()).commit();
            }
        }
        callback.respond(response.onSuccess());
    }
}
