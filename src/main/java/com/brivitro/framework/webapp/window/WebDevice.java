/*
 * Exposes device actions to the window bridge under the API name "ZDevice". Its one method,
 * "switchOrientation", reads an orientation word from the request and locks the activity to it,
 * but only when the screen currently has the opposite orientation. Requests that do not match that
 * case cause no change.
 */
package com.brivitro.framework.webapp.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.brivitro.framework.webapp.window.request.Orientation;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

@Keep
@ZMASWindowApi(name = "ZDevice")
public class WebDevice {

    /**
     * Compared case-sensitively against the request's orientation string.
     */
    private static final String LANDSCAPE = "landscape";
    private static final String PORTRAIT = "portrait";

    @ZMASWindowMethod(name = "switchOrientation")
    @SuppressLint("SourceLockedOrientationActivity")
    public void changeOrientation(ZMASWindowRequest<Orientation> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // If the context is not an Activity, nothing is done.
        if (request.getContext() instanceof Activity) {
            Activity activity = (Activity) request.getContext();
            // E.g. "portrait" while the configuration is landscape locks portrait; "portrait"
            // while already portrait, or any other value or null (TextUtils.equals is null-safe),
            // changes nothing.
            if (TextUtils.equals(request.getParams().orientation, PORTRAIT) && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 切换竖屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (TextUtils.equals(request.getParams().orientation, LANDSCAPE) && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 切换横屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
