/*
 * Passes a JS open request to ZRN.open on the main thread. It converts the params map to a HashMap
 * and leaves the other three arguments null.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

/**
 * ZRNLink：按URL打开页面（ZRN页面或原生页面，由ZRN.open识别）
 */
public class RNLink extends LegoRNJavaModule {

    public RNLink(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNLink";
    }

    @ReactMethod
    public void open(final String url, final ReadableMap params) {
        // A null params map stays null rather than becoming an empty map.
        runOnUiThread(() -> ZRN.INSTANCE.open(url, params == null ? null : ReadableMapUtil.toHashMap(params), null, null, null));
    }
}
