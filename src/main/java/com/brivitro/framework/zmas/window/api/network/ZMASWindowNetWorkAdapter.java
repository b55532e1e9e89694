/*
 * Hook through which the host performs requests; the method arrives as a string and the outcome
 * goes back through the given callback.
 */
package com.brivitro.framework.zmas.window.api.network;

import java.util.Map;

/**
 * 宿主应用提供的网络请求方式：设置后，ZMNetwork.request 交给它发送
 */
public interface ZMASWindowNetWorkAdapter {

    void onRequest(String url, String methodType, int timeInterval, Map<String, Object> headers,
                   Map<String, Object> params, ZMASWindowNetWorkCallback callback);
}
