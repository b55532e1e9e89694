/*
 * Outcome of an adapter request: onFail with a message, or onSuccess with an untyped result.
 */
package com.brivitro.framework.zmas.window.api.network;

/**
 * 自定义网络适配器的请求结果
 */
public interface ZMASWindowNetWorkCallback {

    void onFail(String errorMsg);

    void onSuccess(Object result);
}
