/*
 * Native module that gives script pages a persistent string key-value store, backed by the private
 * SharedPreferences file "zrn_store". Writes and removals go through apply(), so they return
 * before the disk write finishes. getItem answers through the promise and resolves null for a key
 * that was never set or was removed.
 */
package com.brivitro.framework.zrn.modules;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNStore：页面的持久化键值存储
 */
public class RNStore extends LegoRNJavaModule {

    public RNStore(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNStore";
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("zrn_store", Context.MODE_PRIVATE);
    }

    @ReactMethod
    public void setItem(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    @ReactMethod
    public void getItem(String key, Promise promise) {
        promise.resolve(prefs().getString(key, null));
    }

    @ReactMethod
    public void removeItem(String key) {
        prefs().edit().remove(key).apply();
    }
}
