/*
 * Answers getSystemInfo with the screen size in pixels and its density, the status bar height from
 * StatusBarUtil, the default locale, the app's version name, and the device's brand, model and
 * release.
 */
package com.brivitro.explocker;

import android.os.Build;
import android.util.DisplayMetrics;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Locale;

/**
 * getSystemInfo: screen, status bar, language and app version, as a page lays itself out by them.
 */
public class GetSystemInfoHandler extends BaseBridgeHandler<Object, Map<String, Object>> {
    @Override
    public String getActionName() {
        return "getSystemInfo";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Map<String, Object> result = new HashMap<>();
        result.put("brand", Build.BRAND);
        result.put("model", Build.MODEL);
        // pixelRatio is the density scale. On a screen with density 3.0, a screenWidth of 1080
        // pixels is 360 dp.
        result.put("pixelRatio", metrics.density);
        result.put("screenWidth", metrics.widthPixels);
        result.put("screenHeight", metrics.heightPixels);
        result.put("statusBarHeight", StatusBarUtil.getStatusBarHeight(activity));
        // Locale.toString gives forms like zh_CN, with an underscore.
        result.put("language", Locale.getDefault().toString());
        result.put("version", BridgeUtil.getAppVersionName(activity));
        // system joins the name and release, for example Android 13, while platform is the bare
        // lowercase name.
        result.put("system", "Android " + Build.VERSION.RELEASE);
        result.put("platform", "android");
        callback.respond(response.onSuccess(result));
    }
}
