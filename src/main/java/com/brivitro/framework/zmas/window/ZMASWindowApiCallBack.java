/*
 * How an API method hands its result or error back to the container.
 */
package com.brivitro.framework.zmas.window;

import com.brivitro.framework.zmas.window.data.ZMASError;

/**
 * API方法把结果交回容器的回调
 */
public interface ZMASWindowApiCallBack<T> {

    void onCall(T response);

    /**
     * @param disableRemove true时容器保留回调，可再次回调（事件型API）
     */
    void onCall(T response, boolean disableRemove);

    void onError(ZMASError error);
}
