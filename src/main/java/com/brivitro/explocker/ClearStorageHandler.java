/*
 * Bridge handler that clears the storage named in the request. Memory requests clear the
 * SecureStorage store for the request's app id, whether global or not. Persistent non-global
 * requests clear that app's shared preferences.
 */
package com.brivitro.explocker;

import android.content.SharedPreferences;

import com.brivitro.framework.webapp.bridge.bean.request.StorageInfo;

public class ClearStorageHandler extends BaseBridgeHandler<StorageInfo, Object> {
    @Override
    public void handle(Object request, BridgeCallback2 callback) {
        StorageInfo storageInfo = (StorageInfo) request;
        if (!storageInfo.isMemory()) {
            if (!storageInfo.isGlobal()) {
                SharedPreferences sharedPreferences = SharedPrefsManager.INSTANCE.getPreferences(storageInfo.getSsoAppId());
                if (!(sharedPreferences == null || sharedPreferences.edit() == null)) {
                    // commit writes synchronously, so the preferences are already cleared on disk
                    // before success is reported.
                    sharedPreferences.edit().clear().commit();
                }
            }
        } else if (storageInfo.isGlobal()) {
            SecureStorage.getInstance().getStore(storageInfo.getSsoAppId()).clear();
        } else {
            SecureStorage.getInstance().getStore(storageInfo.getSsoAppId()).clear();
        }
        // Success is reported for every request, including a persistent global one, which reaches
        // this point without clearing any store.
        callback.respond(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "clearStorage";
    }
}
