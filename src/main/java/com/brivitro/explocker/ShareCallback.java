/*
 * Receives a JSON string from a web view callback, parses it into ShareContent and opens the
 * WebActivity share panel with its url, title, description and icon.
 */
package com.brivitro.explocker;

import com.tencent.smtt.sdk.ValueCallback;
import com.brivitro.framework.webapp.ShareContent;
import com.brivitro.framework.webapp.WebActivity;
import com.brivitro.framework.zmas.base.util.GsonUtil;

import java.util.Objects;

public final class ShareCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        WebActivity webActivity = this.activity;
        String json = (String) value;
        // Fails with NullPointerException before any parsing when no activity was supplied.
        Objects.requireNonNull(webActivity);
        ShareContent content = GsonUtil.parse(json, ShareContent.class);
        if (content != null) {
            webActivity.showSharePanel(content.getUrl(), content.getTitle(), content.getDesc(), content.getIcon());
        } else {
            // When parsing gives null, the panel is still shown, with all four fields null.
            webActivity.showSharePanel(null, null, null, null);
        }
    }

    public ShareCallback(WebActivity activity) {
        this.activity = activity;
    }

    public final WebActivity activity;
}
