package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillDismissListener;

/**
 * Tells the page's window that it is about to be closed.
 */
public final class ViewWillDismissCallback implements ViewWillDismissListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public ViewWillDismissCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onChange() {
        callback.onCall(null);
    }
}
