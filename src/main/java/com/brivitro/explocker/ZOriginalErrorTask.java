package com.brivitro.explocker;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.data.ZMASError;

/**
 * Hands a failed request of the host's network adapter to the page, on the main thread.
 */
public class ZOriginalErrorTask implements Runnable {
    public final String message;
    public final ZMASWindowApiCallBack apiCallBack;

    public ZOriginalErrorTask(String message, ZMASWindowApiCallBack apiCallBack) {
        this.message = message;
        this.apiCallBack = apiCallBack;
    }

    @Override
    public void run() {
        apiCallBack.onError(ZMASError.exception(message == null ? "请求失败" : message));
    }
}
