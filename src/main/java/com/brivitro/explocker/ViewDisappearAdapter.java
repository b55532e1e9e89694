/*
 * Forwards a view-will-disappear lifecycle event to a generic window API callback.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.api.lifecycle.listener.ViewWillDisappearListener;

public final class ViewDisappearAdapter implements ViewWillDisappearListener {
    public final ZMASWindowApiCallBack callBack;

    public ViewDisappearAdapter(ZMASWindowApiCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onChange takes no arguments, so the callback is always invoked with a null payload.
     */
    @Override
    public final void onChange() {
        this.callBack.onCall(null);
    }
}
