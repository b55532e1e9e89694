/*
 * Returns true only when the app context is set and the active network is connected over Wi-Fi;
 * mobile data, no network or no context all give false.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

/**
 * Whether a silent download may run now: the device is on Wi-Fi.
 */
public final class DownloadEnvironment {

    public static boolean isReady() {
        Context context = BridgeUtil.appContext;
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
