/*
 * Passes the window's view-did-appear change on to the window API callback.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewDidListener;

/**
 * Tells the page's window that it has appeared.
 */
public final class ViewDidAppearCallback implements ViewDidListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public ViewDidAppearCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onChange() {
        // The callback gets null as its result each time onChange fires; only the event matters.
        callback.onCall(null);
    }
}
