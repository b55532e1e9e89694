/*
 * Exposes to JavaScript, under the name RNCNetInfo, a promise call that reports the active
 * network's type and whether it is connected. The values are read from ConnectivityManager on each
 * call.
 */
package com.prirato.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

/**
 * 网络状态模块：页面查询当前网络类型与是否连接
 */
public class NetInfoModule extends ReactContextBaseJavaModule {

    public NetInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "RNCNetInfo";
    }

    /**
     * Resolves {type: wifi|cellular|ethernet|none|unknown, isConnected}.
     */
    @ReactMethod
    public void getCurrentState(Promise promise) {
        WritableMap state = new JavaOnlyMap();
        String type = "unknown";
        boolean connected = false;
        try {
            // Reading the active network can throw SecurityException when the app lacks
            // network-state permission; the catch then reports type unknown with isConnected
            // false.
            ConnectivityManager cm = (ConnectivityManager) getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network, or one not yet connected, is reported as type none.
            if (info == null || !info.isConnected()) {
                type = "none";
            } else {
                connected = true;
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        type = "wifi";
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        type = "cellular";
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        type = "ethernet";
                        break;
                    // Any other connected transport reports unknown while isConnected stays true.
                    default:
                        type = "unknown";
                }
            }
        } catch (SecurityException e) {
            type = "unknown";
        }
        state.putString("type", type);
        state.putBoolean("isConnected", connected);
        // The promise is always resolved, never rejected.
        promise.resolve(state);
    }
}
