/*
 * Bridges named notifications between JS and native under the name ZRNNotify. addNotify and remove
 * register or unregister a name on the shared event bus for this module's context. post broadcasts
 * a payload to three receivers. Each of the three methods ignores an empty or null name.
 */
package com.brivitro.framework.zrn.modules;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zrn.ZRNEventBus;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

import java.util.HashMap;

public class RNNotify extends LegoRNJavaModule {

    public RNNotify(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return "ZRNNotify";
    }

    @ReactMethod
    public void addNotify(String name) {
        ZRNLog.d("RNNotify, addNotify name=" + name);
        if (!TextUtils.isEmpty(name)) {
            ZRNEventBus.INSTANCE.addNotify(name, getContext());
        }
    }

    @ReactMethod
    public void post(ReadableMap data) {
        ZRNLog.d("RNNotify, post data=" + ReadableMapUtil.toJson(data));
        if (data == null) return;
        String name = ReadableMapUtil.getString(data, "name");
        if (!TextUtils.isEmpty(name)) {
            ReadableMap params = data.getMap("params");
            // Each notification goes out three times, in this order: to the event bus as a
            // WritableMap, then to React event listeners as a HashMap that is null when params are
            // absent, then to the window API manager.
            ZRNEventBus.INSTANCE.postNotify(name, ReadableMapUtil.toWritableMap(params));
            HashMap<String, Object> objectHashMap = null;
            if (params != null) {
                objectHashMap = params.toHashMap();
            }
            ZRNEventBus.INSTANCE.notifyReactEventListener(getContext(), name, objectHashMap);
            ZMASWindowApiManager.getInstance().postNotify(name, ReadableMapUtil.toHashMap(params));
        }
    }

    @ReactMethod
    public void remove(String name) {
        ZRNLog.d("RNNotify, remove name=" + name);
        if (!TextUtils.isEmpty(name)) {
            ZRNEventBus.INSTANCE.removeNotify(name, getContext());
        }
    }
}
