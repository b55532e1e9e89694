package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.bridge.bean.request.SetRightInfo;

/**
 * setMenu: the right button of the web screen's bar: its text, size, colour or image, or hidden.
 */
public class SetMenuHandler extends BaseBridgeHandler<SetRightInfo, Object> {
    @Override
    public String getActionName() {
        return "setMenu";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        SetRightInfo info = (SetRightInfo) params;
        if (activity instanceof WebActivity && ((WebActivity) activity).navigationBar != null) {
            WebActivity webActivity = (WebActivity) activity;
            webActivity.navigationBar.setMoreVisibility(info.isShow() ? View.VISIBLE : View.GONE);
            webActivity.navigationBar.setMoreText(info.getText());
            if (info.isControl() && fragment != null) {
                // the page handles the click itself: the button sends it the page's event
                webActivity.navigationBar.setMoreClickListener(v -> fragment.webView.callHandler(info.getEvent(), "", BridgeCallbacks.DEFAULT_CALLBACK));
            }
        }
        callback.respond(response.onSuccess());
    }
}
