/*
 * Applies the page's setBack request to the back button of the web container's bar, then answers
 * success, even when the screen has no such bar and nothing changes.
 */
package com.brivitro.explocker;

import android.graphics.Color;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.request.SetCloseInfo;

/**
 * setBack: the back button of the web screen's bar: its text, size, colour or image.
 */
public class SetBackHandler extends BaseBridgeHandler<SetCloseInfo, Object> {
    @Override
    public String getActionName() {
        return "setBack";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        SetCloseInfo info = (SetCloseInfo) params;
        if (activity instanceof WebActivity && ((WebActivity) activity).navigationBar != null) {
            WebActivity webActivity = (WebActivity) activity;
            webActivity.navigationBar.setBackText(info.getText());
            // A size of zero or less keeps the bar's current text size.
            if (info.getTextSize() > 0) {
                webActivity.navigationBar.setBackTextSize(info.getTextSize());
            }
            // A colour text that Color.parseColor cannot read is skipped here, so the back image
            // below is still set.
            try {
                webActivity.navigationBar.setBackTextColor(Color.parseColor(info.getTextColor()));
            } catch (Exception e) {
                e.getMessage();
            }
            webActivity.navigationBar.setBackImage(info.getUrl());
        }
        callback.respond(response.onSuccess());
    }
}
