/*
 * Native module that forwards tracking events from script pages to ZRNTracker.onTracked, passing
 * the numeric event type and the parameters as a HashMap.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.framework.zrn.ZRNTracker;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

/**
 * ZRNTrackInfo：页面埋点，交给ZRNTracker的监听者
 */
public class RNTrackInfo extends LegoRNJavaModule {

    public RNTrackInfo(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNTrackInfo";
    }

    @ReactMethod
    public void track(int type, ReadableMap params) {
        // toHashMap returns null for a null params map, so listeners can receive null parameters.
        ZRNTracker.onTracked(type, ReadableMapUtil.toHashMap(params));
    }
}
