package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.BecameForegroundListener;

/**
 * Tells the page's window that the app came back to the foreground.
 */
public final class BecameActiveCallback implements BecameForegroundListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public BecameActiveCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onChange() {
        callback.onCall(null);
    }
}
