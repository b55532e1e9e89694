/*
 * Adapts a view-disappear notification into a window API callback, calling it with a null argument
 * on each change.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewDidDisappearListener;

public final class DisappearCallbackAdapter implements ViewDidDisappearListener {
    public DisappearCallbackAdapter(ZMASWindowApiCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onChange() {
        callback.onCall(null);
    }

    public final ZMASWindowApiCallBack callback;
}
