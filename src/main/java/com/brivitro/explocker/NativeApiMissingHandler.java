/*
 * Answers a call to a native bridge API that does not exist by sending the callback a failure
 * response with code 1001; a null callback is ignored.
 */
package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

/**
 * 原生桥接接口不存在处理类
 */
public class NativeApiMissingHandler implements NativeMissingListener {
    @Override
    public void onNativeMissing(String nativeUrl, BridgeCallback2 callback) {
        if (callback != null) {
            WebResponseBean<String> bean = new WebResponseBean<>();
            callback.onResponse(bean.fail("1001", "原生接口不存在").toString());
        }
    }
}
