/*
 * Handles the openWindow bridge action by parsing JSON parameters and opening a page on the local
 * host, built from the app key and path.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.brivitro.framework.webapp.bridge.bean.request.OpenWindowInfo;

public class OpenWindowHandler extends BaseBridgeHandler {

    @Override
    public String getActionName() {
        return "openWindow";
    }

    @Override
    public void handle(String paramsJson, BridgeCallback2 bridgeCallback) {
        OpenWindowInfo openWindowInfo = StringUtils.fromJson2(paramsJson, OpenWindowInfo.class);
        // A parse failure, or an empty appKey or path, answers with failure code 1004.
        if (openWindowInfo == null || TextUtils.isEmpty(openWindowInfo.getAppKey()) || TextUtils.isEmpty(openWindowInfo.getPath())) {
            bridgeCallback.respond(response.onFail("1004", "参数解析异常"));
            return;
        }
        String appKey = openWindowInfo.getAppKey();
        String path = openWindowInfo.getPath();
        // The address is the local host root followed by appKey, a slash and then path, so demo
        // and index.html end in demo/index.html.
        BrowserNavigator.getInstance().openUrl("http://127.0.0.1/" + appKey + "/" + path);
        bridgeCallback.respond(response.onSuccess());

    }

}
