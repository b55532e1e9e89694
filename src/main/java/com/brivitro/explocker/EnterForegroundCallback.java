package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.LifeCycleManager;

/**
 * Tells a page without a window that the app came back to the foreground.
 */
public final class EnterForegroundCallback implements LifeCycleManager.BecameForegroundListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public EnterForegroundCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onBecameForeground() {
        callback.onCall(null);
    }
}
