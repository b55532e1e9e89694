package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.LifeCycleManager;

/**
 * Tells a page without a window that the app went to the background.
 */
public final class EnterBackgroundCallback implements LifeCycleManager.BecameBackgroundListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public EnterBackgroundCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onBecameBackground() {
        callback.onCall(null);
    }
}
