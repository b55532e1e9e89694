/*
 * Lets JS schedule timeouts by id on a main-thread Handler. Each pending runnable is kept in a map
 * so clearTimeout can cancel it. A firing timer removes its entry before emitting its id to JS.
 */
package com.brivitro.framework.zrn.modules;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * ZRNBackgroundTimer：页面在后台也会触发的定时器，到时发出"backgroundTimer.timeout"事件（参数为定时器id）
 */
public class RNBackgroundTimer extends LegoRNJavaModule {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runnable> timers = new ConcurrentHashMap<>();

    public RNBackgroundTimer(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNBackgroundTimer";
    }

    @ReactMethod
    public void setTimeout(final int id, final double timeout) {
        Runnable runnable = () -> {
            // Removed before emitting, so clearTimeout on a timer that already fired finds nothing
            // and the id is free for reuse.
            timers.remove(id);
            // Skips the emit once the JS instance is gone, so no call reaches a bridge that has
            // been torn down.
            if (getReactApplicationContext().hasActiveCatalystInstance()) {
                getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("backgroundTimer.timeout", id);
            }
        };
        // Reusing a pending id overwrites its map entry. The earlier runnable still fires, but
        // clearTimeout can no longer reach it.
        timers.put(id, runnable);
        handler.postDelayed(runnable, (long) timeout);
    }

    @ReactMethod
    public void clearTimeout(int id) {
        Runnable runnable = timers.remove(id);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
