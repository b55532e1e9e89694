/*
 * Lets window callers hide or show the status bar and set its icon style, as ZMStatusBar. Both
 * methods cast the request context to Activity and finish with onCall(null), including when the
 * style is not recognized.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivitro.explocker.StatusBarUtil;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.request.ZMASStatusBarBean;
import com.brivitro.framework.zmas.window.api.statusbar.ZMASStatusBarStyle;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

/**
 * @desc : ZMASStatusBar
 */
@ZMASWindowApi(
    name = "ZMStatusBar"
)
public class ZMASStatusBar {

    @ZMASWindowMethod(
        name = "hidden"
    )
    public void statusBarHidden(ZMASWindowRequest<ZMASStatusBarBean.Hidden> request, ZMASWindowApiCallBack<Object> callBack) {
        Activity act = (Activity) request.getContext();
        Window window = act.getWindow();
        // Hiding adds FLAG_FULLSCREEN and removes the content view's top padding. Showing clears
        // the flag and pads the content by the status bar height, so the content sits below the
        // bar. Both branches also set left, right and bottom padding to 0, overwriting any earlier
        // values.
        if (request.getParams().hidden) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup viewGroup = act.findViewById(android.R.id.content);
            viewGroup.setPadding(0, 0, 0, 0);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewGroup viewGroup = act.findViewById(android.R.id.content);
            viewGroup.setPadding(0, StatusBarUtil.getStatusBarHeight(act), 0, 0);
        }
        callBack.onCall(null);
    }

    @ZMASWindowMethod(
        name = "setStyle"
    )
    public void statusBarStyle(ZMASWindowRequest<ZMASStatusBarBean.Style> request, ZMASWindowApiCallBack<Object> callBack) {
        Activity act = (Activity) request.getContext();
        // The style string is matched against the DARK and LIGHT values; any other value, or null,
        // changes nothing before the reply.
        if (TextUtils.equals(ZMASStatusBarStyle.DARK.getValue(), request.getParams().style)) {
            StatusBarUtil.setDarkMode(act);
        } else if (TextUtils.equals(ZMASStatusBarStyle.LIGHT.getValue(), request.getParams().style)) {
            StatusBarUtil.setLightMode(act);
        }
        callBack.onCall(null);
    }
}
