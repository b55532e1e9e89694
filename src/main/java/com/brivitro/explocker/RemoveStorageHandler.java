/*
 * Handles the bridge action removeStorage. It deletes one key from the store the request selects
 * and then reports success. Non-memory requests use the global preferences when global, otherwise
 * the preferences for the request's app id. Memory requests remove the key from the secure store's
 * per-app map whatever the global flag says.
 */
package com.brivitro.explocker;

import android.content.SharedPreferences;

import com.brivitro.framework.webapp.bridge.bean.request.StorageInfo;

public class RemoveStorageHandler extends BaseBridgeHandler<StorageInfo, Object> {

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        StorageInfo storageInfo = (StorageInfo) params;
        if (!storageInfo.isMemory()) {
            if (storageInfo.isGlobal()) {
                SharedPrefsManager.INSTANCE.removeGlobal(storageInfo.getKey());
            } else {
                SharedPrefsManager prefsManager = SharedPrefsManager.INSTANCE;
                String ssoAppId = storageInfo.getSsoAppId();
                String key = storageInfo.getKey();
                SharedPreferences preferences = prefsManager.getAppPreferences(ssoAppId);
                // When no preferences exist for that app id nothing is removed, yet success is
                // still sent below.
                if (preferences != null && preferences.edit() != null) {
                    // commit() writes synchronously, and its boolean result is not checked.
                    preferences.edit().remove(key).commit();
                }
            }
        } else {
            SecureStorage storage = SecureStorage.getInstance();
            storageInfo.isGlobal();
            String ssoAppId = storageInfo.getSsoAppId();
            String key = storageInfo.getKey();
            storage.getAppStore(ssoAppId).remove(key);
        }
        callback.onResult(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "removeStorage";
    }
}
