/*
 * Exposes device facts and screen controls to container pages under the API name ZMDevice, with
 * each annotated method driven by the context inside its ZMASWindowRequest. info and
 * orientationInfo return their result directly. changeOrientation, switchOrientation and
 * impactFeedbackOccurred answer through the callback, calling onCall on success or onError on
 * failure. The notch check and the orientation features act only when the request context is an
 * Activity. Otherwise info reports no notch, orientationInfo reports portrait, and the two
 * orientation changers report an error. No state is kept between calls.
 */
package com.brivitro.framework.zmas.window.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Vibrator;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.device.Orientation;
import com.brivitro.framework.zmas.window.api.device.ZWOrientation;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.api.navigation.NavigationListener;
import com.brivitro.framework.zmas.window.api.response.ZMASDeviceInfoResult;
import com.brivitro.framework.zmas.window.api.util.DeviceUtils;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

@ZMASWindowApi(name = "ZMDevice")
public class ZMASDevice {


    private static final String DEVICE = "android";
    /**
     * These are the only strings switchOrientation acts on, and matching is exact and
     * case-sensitive, so any other value changes nothing.
     */
    private static final String PORTRAIT = "portrait";
    private static final String LANDSCAPE = "landscape";


    @ZMASWindowMethod(name = "info")
    public ZMASDeviceInfoResult deviceInfo(ZMASWindowRequest<Object> request) {
        // Measurements are gathered in pixels first, then copied either converted to dp for RN
        // windows or unchanged for every other window type.
        ZMASDeviceInfoResult result = new ZMASDeviceInfoResult();
        result.systemVersion = DeviceUtils.getSystemVersion();
        result.brand = DeviceUtils.getDeviceBrand();
        result.device = DEVICE;
        result.deviceId = DeviceUtils.getDeviceId(request.getContext());

        //px
        int[] screenSize = DeviceUtils.getScreenSize(request.getContext());
        int statusHeight = DeviceUtils.getStatusHeight(request.getContext());
        // Bar heights come from the navigation listener registered for this context; with none
        // registered, both heights fall back to 0.
        NavigationListener listener = ZMASWindowApiManager.getInstance().getNavigationListener(request.getContext());
        int navigationHeight = listener != null ? listener.getHeight() : 0;
        int tabBarHeight = listener != null ? listener.getTabBarHeight() : 0;
        // any and footer stay 0, so areaH is always 0 and tabBarH equals the listener's tab bar
        // height alone.
        int any = 0;
        int footer = 0;

        //rn 转 dp
        if (request.isRnWindow()) {
            result.screenW = DeviceUtils.px2dp(request.getContext(),screenSize[0]);
            result.screenH = DeviceUtils.px2dp(request.getContext(),screenSize[1]);
            result.statusBarH = DeviceUtils.px2dp(request.getContext(),statusHeight);
            // navigationH covers the status bar plus the navigation bar, so the two pixel heights
            // are summed before the single conversion.
            result.navigationH = DeviceUtils.px2dp(request.getContext(),statusHeight+navigationHeight);
            result.areaH = DeviceUtils.px2dp(request.getContext(),any);
            result.tabBarH = DeviceUtils.px2dp(request.getContext(),tabBarHeight+footer);
            result.resoluW = DeviceUtils.px2dp(request.getContext(),screenSize[0]);
            result.resoluH = DeviceUtils.px2dp(request.getContext(),screenSize[1]);
        } else {
            // Other windows get raw pixels; for example, a 72 px status bar and a 112 px
            // navigation bar give statusBarH 72 and navigationH 184. resoluW and resoluH repeat
            // the screen size.
            result.screenW = screenSize[0];
            result.screenH = screenSize[1];
            result.statusBarH = statusHeight;
            result.navigationH = statusHeight+navigationHeight;
            result.areaH = any;
            result.tabBarH = tabBarHeight+footer;
            result.resoluW = screenSize[0];
            result.resoluH = screenSize[1];
        }


        // The notch check needs an Activity, so any other context reports isX false.
        if (request.getContext() instanceof Activity) {
            result.isX = DeviceUtils.hasNotchInScreen((Activity) request.getContext());
        } else {
            result.isX = false;
        }


        return result;
    }


    /**
     * 获取当前的屏幕方向
     *
     * <p>
     * value 1 竖屏, 3 右向横屏
     * <p/>
     */
    @ZMASWindowMethod(name = "orientationInfo")
    public JSONObject orientationInfo(ZMASWindowRequest<Object> request) {
        // These defaults mean portrait, which is also what a non-Activity context or an undefined
        // configuration orientation reports.
        int orientation = 1;
        String desc = "竖屏";
        if (request.getContext() instanceof Activity) {
            Activity activity = (Activity) request.getContext();
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                desc = "右向横屏";
                // Landscape is reported as 3 rather than Configuration.ORIENTATION_LANDSCAPE (2),
                // the same number changeOrientation accepts for landscape.
                orientation = 3;
            } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Configuration.ORIENTATION_PORTRAIT is 1, so this keeps the value at 1 and the
                // description unchanged.
                orientation = activity.getResources().getConfiguration().orientation;
            }
        }
        JSONObject result = new JSONObject();
        result.put("value",orientation);
        result.put("desc",desc);

        return result;
    }

    /**
     * 切换到竖屏、正向横屏
     * @see ZWOrientation
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @ZMASWindowMethod(name = "changeOrientation")
    public void changeOrientation(ZMASWindowRequest<ZWOrientation> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        if (request.getContext() instanceof Activity) {
            Activity activity = (Activity) request.getContext();

            // 1 asks for portrait and 3 for landscape. The requested orientation is set only when
            // the current one differs, and any other value changes nothing but still succeeds.
            if (request.getParams().orientation == 1) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (request.getParams().orientation == 3) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            // Success is reported right after the orientation is requested, not after the rotation
            // finishes.
            apiCallBack.onCall(null);
        } else {
            apiCallBack.onError(ZMASError.exception("容器异常"));
        }

    }

    /**
     * @see Orientation
     * 切换竖屏、横屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @ZMASWindowMethod(name = "switchOrientation")
    public void switchOrientation(ZMASWindowRequest<Orientation> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        if (request.getContext() instanceof Activity) {
            Activity activity = (Activity) request.getContext();

            // TextUtils.equals treats a null orientation as matching neither string, so nothing
            // changes and the call still succeeds.
            if (TextUtils.equals(request.getParams().orientation, PORTRAIT)) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (TextUtils.equals(request.getParams().orientation, LANDSCAPE)) {
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            apiCallBack.onCall(null);
        } else {
            apiCallBack.onError(ZMASError.exception("容器异常"));
        }
    }

    /**
     * 触感反馈
     * String heavy,light,medium
     */
    @ZMASWindowMethod(name = "impactFeedbackOccurred")
    public void impactFeedbackOccurred(ZMASWindowRequest<JSONObject> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The style maps to a vibration length: heavy 400 ms, medium 200 ms, light 50 ms. A
        // missing or unknown style uses the 200 ms default.
        String style = request.getParams().getString("style");
        int milliseconds = 200;
        switch (style != null ? style : "") {
            case "heavy":
                milliseconds = 400;
                break;
            case "medium":
                milliseconds = 200;
                break;
            case "light":
                milliseconds = 50;
                break;
        }
        // Any exception thrown while fetching the vibrator service or vibrating is logged and
        // returned through onError instead of onCall.
        try {
            Vibrator vibrator = (Vibrator) request.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(milliseconds);
            apiCallBack.onCall(null);
        } catch (Exception e) {
            e.printStackTrace();
            apiCallBack.onError(ZMASError.exception("震动异常"));
        }
    }


}
