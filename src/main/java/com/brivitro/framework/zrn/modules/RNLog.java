/*
 * Forwards JS log messages unchanged to ZRNLog: d goes to the debug level and e to the error
 * level, so they reach whatever output ZRNLog is set up with.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.brivitro.framework.zrn.ZRNLog;

/**
 * ZRNLog：页面日志，经ZRNLog输出
 */
public class RNLog extends LegoRNJavaModule {

    public RNLog(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNLog";
    }

    @ReactMethod
    public void d(String message) {
        ZRNLog.d(message);
    }

    @ReactMethod
    public void e(String message) {
        ZRNLog.e(message);
    }
}
