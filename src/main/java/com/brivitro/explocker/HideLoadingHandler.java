/*
 * Bridge action that hides the WebActivity loading layout when there is one, and answers success
 * in every case.
 */
package com.brivitro.explocker;

import android.view.View;

import com.brivitro.framework.webapp.WebActivity;

/**
 * hideLoading: hides the web screen's loading view.
 */
public class HideLoadingHandler extends BaseBridgeHandler<Object, Object> {
    @Override
    public String getActionName() {
        return "hideLoading";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        // A host that is not a WebActivity, or one without a loading layout, is left alone, and
        // the call still succeeds.
        if (activity instanceof WebActivity && ((WebActivity) activity).loadLayout != null) {
            ((WebActivity) activity).loadLayout.setVisibility(View.GONE);
        }
        callback.respond(response.onSuccess());
    }
}
