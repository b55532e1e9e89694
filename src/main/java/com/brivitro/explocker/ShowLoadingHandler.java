/*
 * Shows the web container's loading view for the page's showLoading call.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * showLoading: shows the web screen's loading view over the page.
 */
public class ShowLoadingHandler extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getActionName() {
        return "showLoading";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        if (activity instanceof WebActivity && ((WebActivity) activity).loadLayout != null) {
            ((WebActivity) activity).loadLayout.setVisibility(View.VISIBLE);
        }
        // Success is answered even when the screen is not a web container or has no loading view.
        callback.respond(response.onSuccess());
    }
}
