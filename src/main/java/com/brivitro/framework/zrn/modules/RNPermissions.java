/*
 * Checks and requests Android runtime permissions for JS. Both methods resolve a boolean at once,
 * and request does not wait for the user's answer.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

/**
 * ZRNPermissions：查询与申请系统权限
 */
public class RNPermissions extends LegoRNJavaModule {

    public RNPermissions(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNPermissions";
    }

    @ReactMethod
    public void check(String permission, Promise promise) {
        // Resolves true only for PERMISSION_GRANTED; any other result gives false.
        promise.resolve(ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * 已授权时直接返回true；否则向系统申请，返回false（结果由页面再次check得到）
     */
    @ReactMethod
    public void request(String permission, Promise promise) {
        if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            promise.resolve(true);
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Without a current Activity no system dialog appears, yet the promise below still
            // resolves false.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 0x7e);
        }
        promise.resolve(false);
    }
}
