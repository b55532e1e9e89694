/*
 * Starts an authorization request through the static WXEntryActivity.wxApi client. If the app is
 * not installed it shows a short toast and stops. Otherwise it sends a SendAuth.Req with the
 * snsapi_userinfo scope and a fixed state, then stores actionHandler in
 * WXEntryActivity.authHandler. Both paths return null.
 */
package com.brivitro.explocker;

import android.app.Application;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.brivitro.explocker.manager.WXEntryActivity;

import evvirel.commons.mvvm.ActionHandler;
import evvirel.commons.mvvm.Cancelable;
import evvirel.commons.mvvm.VMRunnable;
import evvirel.commons.ui.ToastManager;

public final class WeChatLoginRunnable implements VMRunnable<String> {
    @Override
    public Cancelable run(ActionHandler<String> actionHandler) {
        Application application = ((WeChatAuthContext) AppContextHolder.INSTANCE).application;
        if (!WXEntryActivity.wxApi.isWXAppInstalled()) {
            String message = "未安装微信，请先安装";
            ToastManager.showShort(application, message);
            return null;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WXEntryActivity.wxApi.sendReq(req);
        WXEntryActivity.authHandler = actionHandler;
        return null;
    }
}
