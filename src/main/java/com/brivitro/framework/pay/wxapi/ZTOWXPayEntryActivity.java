/*
 * Receives WeChat payment results through the SDK's event handler and passes them to the waiting
 * bridge callback. Callers must set the static payContext before this activity starts, because
 * onCreate and onNewIntent hand the intent to its api. The SDK then calls onReq or onResp. onResp
 * translates the SDK error code, reports it through payContext.listener, clears payContext and
 * closes the activity.
 */
package com.brivitro.framework.pay.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.brivitro.explocker.ConfigHolder3;
import com.brivitro.explocker.WxPayManager;
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

public class ZTOWXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static WxPayManager payContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payContext.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new delivery.
        setIntent(intent);
        payContext.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int retCode = resp.errCode;
        WxPayManager payManager = payContext;
        // Without a listener the result is dropped, but payContext is still cleared and the
        // activity still finishes.
        ConfigHolder3.Callback2 continuation = payManager.listener;
        if (continuation != null) {
            // Maps SDK codes to bridge result codes: success becomes 200 and user cancel becomes
            // 1008. Any code not listed becomes 30003.
            switch (retCode) {
                case BaseResp.ErrCode.ERR_OK:
                    BridgeUtil.onPayResult(continuation, 200);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    BridgeUtil.onPayResult(continuation, 1008);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    BridgeUtil.onPayResult(continuation, 30001);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    BridgeUtil.onPayResult(continuation, 30004);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    BridgeUtil.onPayResult(continuation, 30002);
                    break;
                default:
                    BridgeUtil.onPayResult(continuation, 30003);
            }
        }
        payContext = null;
        finish();
    }
}
