package com.brivitro.explocker;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;

/**
 * Answers the page's bridge calls that no handler is registered for: a failure with code 1001,
 * as the mini-app container answers a missing native API.
 */
public class DefaultJsHandler implements StringResultCallback {
    @Override
    public void onResult(String data, StringCallback function) {
        if (function != null) {
            function.onResult(new WebResponseBean<String>().fail("1001", "原生接口不存在").toString());
        }
    }
}
