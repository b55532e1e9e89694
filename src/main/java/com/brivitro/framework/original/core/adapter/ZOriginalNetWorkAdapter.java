/*
 * Host hook that carries out one request and answers through the callback; ZOriginalManager keeps
 * it through setNetWorkAdapter and hands it out through getNetWorkAdapter.
 */
package com.brivitro.framework.original.core.adapter;

import java.util.Map;

/**
 * 宿主提供的网络实现；设置后容器的网络请求都交给它
 */
public interface ZOriginalNetWorkAdapter {
    void onRequest(String url, String method, int timeout, Map<String, Object> headers, Map<String, Object> params, ZOriginalNetWorkCallback callback);
}
