/*
 * Request bean carrying three strings, a bill code, a device code and a receiver name, on top of
 * whatever ZtoReqBean supplies; each field stays null until its setter runs.
 */
package com.brivitro.explocker.module.cabinet.mvvm.bean.requ;

import com.brivitro.componentlib.bean.ZtoReqBean;

public class OnlineCheckReq extends ZtoReqBean {
    private String billCode;
    private String deviceCode;
    private String receiveName;

    public String getBillCode() {
        return billCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
}
