/*
 * Exposes to JavaScript, as ZRNCall, a callback method that forwards its params through ZRouter to
 * a named callback. The name comes from the current activity's launch options. A result travels
 * only when that activity implements ZRNLaunchOptionOwner and was launched with at least one
 * callback method; every other case is just logged.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.bean.LaunchOption;
import com.brivitro.framework.zrn.containers.ZRNLaunchOptionOwner;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;
import com.brivitro.router.ZRouter;

public class RNCall extends LegoRNJavaModule {

    public RNCall(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNCall";
    }

    @ReactMethod
    public void callback(ReadableMap params) {
        ZRNLog.d("RNCall, callback params=" + ReadableMapUtil.toJson(params));
        Activity activity = getCurrentActivity();
        if (activity == null || params == null) {
            ZRNLog.d("RNCall, callback params is null or getCurrentActivity return null");
            return;
        }
        if (activity instanceof ZRNLaunchOptionOwner) {
            LaunchOption launchOption = ((ZRNLaunchOptionOwner) activity).getLaunchOption();
            // A missing launch option and an empty array are treated alike below.
            String[] callbackMethods = launchOption != null ? launchOption.callbackMethods : null;
            if (callbackMethods != null && callbackMethods.length > 0) {
                // Only the first callback method is used; for ["a", "b"] the params go to "a"
                // alone.
                String callbackMethod = callbackMethods[0];
                // The params are converted to a WritableMap before being handed to the router.
                WritableMap callbackParams = ReadableMapUtil.toWritableMap(params);
                ZRouter.callBack(callbackMethod, callbackParams);
            } else {
                ZRNLog.d("RNCall, callback getCallbackMethods return null or length is 0");
            }
        } else {
            ZRNLog.d("RNCall, callback getCurrentActivity is not a LegoReactActivity");
        }
    }
}
