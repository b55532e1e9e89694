/*
 * Native module that lets script pages read user info and environment values from the ZMAS window
 * manager singleton. Both methods are blocking synchronous methods, so the JS caller gets the
 * value directly while its thread waits.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;

import java.util.Map;

/**
 * ZRNWindowBridge：页面读取ZMAS Window的用户信息与环境
 */
public class ZRNWindowBridge extends LegoRNJavaModule {

    public ZRNWindowBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNWindowBridge";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getUserInfo() {
        return toMap(ZMASWindowApiManager.getInstance().getUserInfo());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getEnv() {
        return toMap(ZMASWindowApiManager.getInstance().getEnv());
    }

    private static WritableMap toMap(Map<String, Object> map) {
        // A null map from the manager becomes an empty map, so the script side always receives an
        // object.
        return map == null ? Arguments.createMap() : Arguments.makeNativeMap(map);
    }
}
