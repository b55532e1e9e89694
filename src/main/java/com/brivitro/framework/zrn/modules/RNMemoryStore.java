/*
 * A string key-value store held in a static ConcurrentHashMap. Every module instance and page
 * share it, and it lasts only as long as the process.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.util.concurrent.ConcurrentHashMap;

/**
 * ZRNMemoryStore：各页面共用的内存键值存储，进程结束即清空
 */
public class RNMemoryStore extends LegoRNJavaModule {

    private static final ConcurrentHashMap<String, String> MEMORY = new ConcurrentHashMap<>();

    public RNMemoryStore(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNMemoryStore";
    }

    @ReactMethod
    public void setItem(String key, String value) {
        // ConcurrentHashMap rejects null values, so setting null removes the key instead.
        if (value == null) {
            MEMORY.remove(key);
        } else {
            MEMORY.put(key, value);
        }
    }

    @ReactMethod
    public void getItem(String key, Promise promise) {
        // A key that was never set, or was removed, resolves to null.
        promise.resolve(MEMORY.get(key));
    }

    @ReactMethod
    public void removeItem(String key) {
        MEMORY.remove(key);
    }
}
