/*
 * Holds a WeChat API handle and a payment callback. Each new instance registers itself as the
 * payment entry activity's static context, replacing any earlier one.
 */
package com.brivitro.explocker;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.brivitro.framework.pay.wxapi.ZTOWXPayEntryActivity;

public class WxPayManager {

    public IWXAPI api;

    public ConfigHolder3.Callback2 listener;

    public WxPayManager() {
        ZTOWXPayEntryActivity.payContext = this;
    }

}
