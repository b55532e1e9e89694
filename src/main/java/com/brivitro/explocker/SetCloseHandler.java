/*
 * Bridge handler for the setClose action: it copies text, text size, text colour and image URL
 * from a SetCloseInfo onto the web activity's navigation bar close control, then reports success.
 */
package com.brivitro.explocker;

import android.graphics.Color;

import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.webapp.WebFragment;
import com.brivitro.framework.webapp.bridge.bean.request.SetCloseInfo;

public class SetCloseHandler extends BaseBridgeHandler<SetCloseInfo, Object> {
    @Override
    public void handle(Object data, BridgeCallback2 callback) {
        SetCloseInfo info = (SetCloseInfo) data;
        WebFragment fragment = this.fragment;
        String text = info.getText();
        float textSize = info.getTextSize();
        String textColor = info.getTextColor();
        String url = info.getUrl();
        WebViewStateListener host = fragment.host;
        // Without a host, styling is skipped but success is still sent.
        if (host != null) {
            ((WebActivity) activity).navigationBar.setCloseText(text);
            // A size of zero or below keeps the current text size.
            if (textSize > 0.0f) {
                ((WebActivity) activity).navigationBar.setCloseTextSize(textSize);
            }
            // A colour string that Color.parseColor cannot read throws; the catch lets the image
            // still be set.
            try {
                ((WebActivity) activity).navigationBar.setCloseTextColor(Color.parseColor(textColor));
            } catch (Exception e) {
                e.getMessage();
            }
            ((WebActivity) activity).navigationBar.setCloseImage(url);
        }
        callback.respond(response.onSuccess());
    }

    @Override
    public String getActionName() {
        return "setClose";
    }
}
