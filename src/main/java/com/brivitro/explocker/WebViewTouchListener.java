/*
 * Forwards each touch event on the attached view to the bridge view's inner web view. That web
 * view's result decides whether the event counts as consumed.
 */
package com.brivitro.explocker;

import android.view.MotionEvent;
import android.view.View;

import com.brivitro.framework.webapp.bridge.ZTOBridgeWebView;

public final class WebViewTouchListener implements View.OnTouchListener {

    public final ZTOBridgeWebView webView;

    public WebViewTouchListener(ZTOBridgeWebView bridgeWebView) {
        this.webView = bridgeWebView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZTOBridgeWebView bridgeWebView = this.webView;
        return bridgeWebView.webView.onTouchEvent(motionEvent);
    }
}
