/*
 * Forwards the host's view-will-appear event to the page's window. Each onChange fires the stored
 * window callback once and carries no payload.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillAppearListener;

/**
 * Tells the page's window that it is about to appear.
 */
public final class ViewWillAppearCallback implements ViewWillAppearListener {
    public final ZMASWindowApiCallBack<Object> callback;

    public ViewWillAppearCallback(ZMASWindowApiCallBack<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onChange() {
        // The page gets null here, so it learns only that the event happened.
        callback.onCall(null);
    }
}
