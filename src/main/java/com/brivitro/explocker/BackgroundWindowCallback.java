package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.BecameBackListener;

/**
 * Tells the page's window that the app went to the background.
 */
public final class BackgroundWindowCallback implements BecameBackListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public BackgroundWindowCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onChange() {
        callback.onCall(null);
    }
}
