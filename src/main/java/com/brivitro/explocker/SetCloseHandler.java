package com.brivitro.explocker;

import android.graphics.Color;

import com.brivitro.framework.webapp.WebActivity$StateListener;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.request.SetCloseInfo;

public class SetCloseHandler extends BaseBridgeHandler {
    @Override
    public void handle(Object obj, BridgeCallback2 callback) {
        SetCloseInfo info = (SetCloseInfo) obj;
        WebFragment fragment = this.fragment;
        String text = info.getText();
        float textSize = info.getTextSize();
        String textColor = info.getTextColor();
        String url = info.getUrl();
        // Title bar changes apply only when the fragment has a host, but success is reported
        // either way.
        WebViewStateListener host = fragment.host;
        if (host != null) {
            ((WebActivity$StateListener) host).this$0.titleBar.setCloseText(text);
            // A zero or negative size leaves the current close text size unchanged.
            if (textSize > 0.0f) {
                ((WebActivity$StateListener) fragment.host).this$0.titleBar.setCloseTextSize(textSize);
            }
            // A color string that cannot be parsed is swallowed, so the image update and the
            // success response still run.
            try {
                ((WebActivity$StateListener) fragment.host).this$0.titleBar.setCloseTextColor(Color.parseColor(textColor));
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebActivity$StateListener) fragment.host).this$0.titleBar.setCloseImage(url);
        }
        callback.respond(BridgeResponse.onSuccess());
    }

    @Override
    public String getActionName() {
        return "setClose";
    }
}
