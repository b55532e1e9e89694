/*
 * Builds a map of environment values for JavaScript: fixed build markers, screen size and density,
 * system bar heights, package and version data, and the language. Sizes in pixels are converted
 * with BridgeUtil.pxToDp before being put in the map. Finally, an optional adapter from
 * ZOriginalManager can add entries to the result.
 */
package com.brivitro.framework.zrn.modules;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.framework.original.core.ZOriginalManager;
import com.brivitro.framework.original.core.adapter.ZOriginalEnvAdapter;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.framework.zrn.ZRNLog;
import com.brivitro.framework.zrn.utils.LanguageUtil;
import com.brivitro.framework.zrn.utils.ZRNScreenUtils;

import java.util.Map;

public class RNEnv extends LegoRNJavaModule {

    public RNEnv(ReactApplicationContext context) {
        super(context);
    }

    // 获取状态栏高度
    private int getStatusBarHeight() {
        // Reads the platform's "status_bar_height" dimension by name; getIdentifier returns 0 when
        // it is missing, which leaves the height at 0.
        Resources resources = BridgeUtil.appContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    // 获取导航高度
    private int getNavigationBarHeight() {
        // With an activity, the activity-based ZRNScreenUtils helper is used. Without one, it
        // falls back to the virtual bar height read from the application context.
        if (getCurrentActivity() != null) {
            return ZRNScreenUtils.INSTANCE.getNavigationBarHeightIfRoom(getCurrentActivity());
        }
        return ZRNScreenUtils.INSTANCE.getVirtualBarHeight(BridgeUtil.appContext);
    }

    /**
     * Synchronous: JavaScript receives the map as the direct return value, built on the calling
     * thread.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap envs() {
        ZRNLog.d("RNEnv, envs");
        WritableMap envs = Arguments.createMap();
        // "env" and "host" are always "dev" and "isX" is always false, whatever the device.
        envs.putString("env", "dev");
        envs.putString("host", "dev");
        envs.putBoolean("isX", false);

        DisplayMetrics dm = BridgeUtil.appContext.getResources().getDisplayMetrics();
        // "scale" is the raw display density factor, not a converted size.
        envs.putDouble("scale", dm.density);
        envs.putDouble("screenW", BridgeUtil.pxToDp(dm.widthPixels));
        envs.putDouble("screenH", BridgeUtil.pxToDp(dm.heightPixels));

        int stateBarH = BridgeUtil.pxToDp(getStatusBarHeight());
        envs.putInt("stateBarH", stateBarH);
        // Status bar height plus the title bar height from ZRN; for example 24 and 44 give 68.
        envs.putInt("navigationH", stateBarH + ZRN.INSTANCE.getTitleBarHeightDp());
        // "areaH" is the bottom navigation bar height converted from pixels.
        envs.putInt("areaH", BridgeUtil.pxToDp(getNavigationBarHeight()));

        envs.putString("bundleId", getReactApplicationContext().getPackageName());
        envs.putString("appVersion", BridgeUtil.getAppVersionName(getReactApplicationContext()));
        envs.putString("buildVersion", String.valueOf(BridgeUtil.getVersionCode()));
        envs.putString("lang", LanguageUtil.getLanguage());

        // 合并其他数据
        ZOriginalEnvAdapter adapter = ZOriginalManager.getInstance().getEnvAdapter();
        // Merged last, so adapter entries are added to the map after all built-in values; an
        // adapter entry whose key matches a built-in one replaces it.
        if (adapter != null) {
            final Map<String, Object> extra = adapter.onAdapter();
            // A null or empty adapter map is skipped.
            if (extra != null && extra.size() > 0) {
                envs.merge(Arguments.makeNativeMap(extra));
            }
        }
        return envs;
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNEnv";
    }
}
