/*
 * Gives JS control of the page stack. push opens a url through ZRN.open, pop finishes the current
 * Activity, and popCount asks ZRNActivityManager to finish several pages. The title methods reach
 * the title bar helper of a ZRNActivity. Every UI change is posted to the main thread.
 */
package com.brivitro.framework.zrn.modules;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.brivitro.framework.zrn.ZRN;
import com.brivitro.framework.zrn.containers.ZRNActivity;
import com.brivitro.framework.zrn.react.ZRNActivityManager;
import com.brivitro.framework.zrn.utils.ReadableMapUtil;

/**
 * ZRNNavigator：页面栈操作（打开、关闭当前页、关闭多页）与标题栏设置
 */
public class RNNavigator extends LegoRNJavaModule {

    public RNNavigator(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ZRNNavigator";
    }

    @ReactMethod
    public void push(final String url, final ReadableMap params) {
        runOnUiThread(() -> ZRN.INSTANCE.open(url, params == null ? null : ReadableMapUtil.toHashMap(params), null, null, null));
    }

    @ReactMethod
    public void pop() {
        // The Activity is captured when JS calls, not when the post runs, so the page that was
        // current at call time is the one finished.
        final Activity activity = getCurrentActivity();
        if (activity != null) {
            runOnUiThread(activity::finish);
        }
    }

    /**
     * 关闭栈顶的count个页面
     */
    @ReactMethod
    public void popCount(final int count) {
        runOnUiThread(() -> ZRNActivityManager.INSTANCE.finishActivityWithCount(count));
    }

    @ReactMethod
    public void setTitle(final String title) {
        final Activity activity = getCurrentActivity();
        // Pages hosted by any other Activity ignore title calls silently; the same holds for
        // showTitleBar.
        if (activity instanceof ZRNActivity) {
            runOnUiThread(() -> ((ZRNActivity) activity).getTitleBarHelper().setTitle(title));
        }
    }

    @ReactMethod
    public void showTitleBar(final boolean show) {
        final Activity activity = getCurrentActivity();
        if (activity instanceof ZRNActivity) {
            runOnUiThread(() -> ((ZRNActivity) activity).getTitleBarHelper().showTitleBar(show));
        }
    }
}
