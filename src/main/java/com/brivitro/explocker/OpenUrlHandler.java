/*
 * Bridge handler for the openURL action: it opens the bean's URL through BrowserNavigator and
 * reports success, or it reports failure code 1004 when there is no URL to open.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.bean.response.OpenUrlBean;

public class OpenUrlHandler extends BaseBridgeHandler<OpenUrlBean, Object> {
    @Override
    public void handle(Object bean, BridgeCallback2 callback) {
        OpenUrlBean openUrlBean = (OpenUrlBean) bean;
        // TextUtils.isEmpty treats a null URL as empty, so both a null and an empty URL take the
        // failure branch.
        if (openUrlBean == null || TextUtils.isEmpty(openUrlBean.getUrl())) {
            callback.onResult(response.onFail("1004", "参数解析异常"));
        } else {
            BrowserNavigator.getInstance().open(openUrlBean.getUrl());
            callback.onResult(response.onSuccess());
        }
    }

    @Override
    public String getActionName() {
        return "openURL";
    }
}
