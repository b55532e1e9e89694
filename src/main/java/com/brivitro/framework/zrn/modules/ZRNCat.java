/*
 * Native module that lets script pages report an event type, with optional arguments, to
 * ZMASCat.event.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.framework.zmas.ZMASCat;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.util.HashMap;

/**
 * ZRNCat：页面上报事件到ZMAS监控
 */
public class ZRNCat extends LegoRNJavaModule {

    public ZRNCat(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNCat";
    }

    @ReactMethod
    public void event(String eventType, ReadableMap args) {
        // An event without a type is dropped rather than reported.
        if (eventType == null || eventType.isEmpty()) {
            return;
        }
        // The arguments are converted to a HashMap and copied into a fresh one, and a null args
        // map is passed on as null.
        ZMASCat.event(eventType, args == null ? null : new HashMap<>(ReadableMapUtil.toHashMap(args)));
    }
}
