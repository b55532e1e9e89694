/*
 * Returns a per-install identity string that is created once and afterwards read back from the
 * default shared preferences.
 */
package com.brivitro.explocker;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.UUID;

public class DeviceIdentity {

    public static String getIdentity() {
        String identity;
        // BridgeUtil.appContext must be set before the first call.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BridgeUtil.appContext);
        identity = prefs.getString("identity", null);
        // With nothing stored yet, a random UUID minus its four dashes (32 hex characters) is
        // saved, so later calls return that same value.
        if (identity == null) {
            identity = UUID.randomUUID().toString().replaceAll("-", "");
            StringUtils.putStringPref(prefs, "identity", identity);
        }
        return identity;
    }

}
