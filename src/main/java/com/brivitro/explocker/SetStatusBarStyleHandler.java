/*
 * Handles the setStatusBarStyle bridge action by switching the status bar to light or dark mode,
 * and to full screen when the fragment asks for it, but only when the hosting activity is a
 * WebActivity.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.request.StatusBarInfo;

public class SetStatusBarStyleHandler extends BaseBridgeHandler<StatusBarInfo, Object> {

    @Override
    public void handle(Object params, BridgeCallback2 bridgeCallback) {
        StatusBarInfo statusBarInfo = (StatusBarInfo) params;
        if (activity instanceof WebActivity) {
            // Theme 0 selects light mode and 1 selects dark mode; any other value leaves the mode
            // unchanged but still answers success.
            if (statusBarInfo.getTheme() == 0) {
                StatusBarUtil.setLightMode(activity);

            } else if (statusBarInfo.getTheme() == 1) {
                StatusBarUtil.setDarkMode(activity);

            }
            if (fragment.fullScreen) {
                StatusBarUtil.setFullScreen(activity);
            }

            bridgeCallback.respond(response.onSuccess());
        } else {

            bridgeCallback.respond(response.onFail("1018", "当前不是Web页面"));
        }
    }

    @Override
    public String getActionName() {
        return "setStatusBarStyle";
    }
}
