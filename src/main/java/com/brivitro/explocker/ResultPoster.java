package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.ZMASWindowInterface;

/**
 * Hands a ZMAS window call's result (URL-encoded JSON) to the page's window callback, on the
 * web view's thread.
 */
public final class ResultPoster implements Runnable {
    public final ZMASWindowInterface windowInterface;
    public final String json;

    public ResultPoster(ZMASWindowInterface windowInterface, String json) {
        this.windowInterface = windowInterface;
        this.json = json;
    }

    @Override
    public void run() {
        windowInterface.mWebView.loadUrl("javascript:window." + ZMASWindowInterface.NAME + "_callback && window."
                + ZMASWindowInterface.NAME + "_callback('" + json + "')");
    }
}
