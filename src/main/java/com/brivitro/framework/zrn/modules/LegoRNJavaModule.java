/*
 * Base class for the native modules. It exposes the module's ReactApplicationContext and runs work
 * on the main thread through one Handler.
 */
package com.brivitro.framework.zrn.modules;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * 各原生模块的基类：持有 ReactApplicationContext，提供主线程执行
 */
public abstract class LegoRNJavaModule extends ReactContextBaseJavaModule {

    /**
     * Static, so every module instance posts through the same main-thread Handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public LegoRNJavaModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public ReactApplicationContext getContext() {
        return getReactApplicationContext();
    }

    /**
     * Runs now when already on the main thread, otherwise posts to it.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // Posted work runs later, so callers cannot assume it has finished when runOnUiThread
            // returns.
            MAIN.post(runnable);
        }
    }
}
