/*
 * Native module that gives script pages the signed-in user through a promise. getUserInfo reads
 * the user held by the manager singleton and rejects when none is set. Otherwise it resolves a map
 * with the four fields userId, userCode, userName and siteCode.
 */
package com.brivitro.framework.zrn.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.bean.ZOriginalUserInfo;

/**
 * ZRNUser：当前登录用户（原点接入时configParams设置的用户）
 */
public class RNUser extends LegoRNJavaModule {

    public RNUser(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNUser";
    }

    @ReactMethod
    public void getUserInfo(Promise promise) {
        ZOriginalUserInfo info = ZOriginalManager.getInstance().getUserInfo();
        if (info == null) {
            // The message says the user is not logged in, and callers should test for the code
            // "-1" rather than the text.
            promise.reject("-1", "未登录");
            return;
        }
        // A native map, which the bridge can convert when the promise resolves.
        WritableMap map = Arguments.createMap();
        map.putString("userId", info.userId);
        map.putString("userCode", info.userCode);
        map.putString("userName", info.userName);
        map.putString("siteCode", info.siteCode);
        promise.resolve(map);
    }
}
