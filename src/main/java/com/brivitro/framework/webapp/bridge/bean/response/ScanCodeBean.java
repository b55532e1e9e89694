/*
 * The scanned text is fixed at construction, and the bean offers no way to change it.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

/**
 * scanCode 的结果：扫描到的内容
 */
@Keep
public class ScanCodeBean {

    private final String result;

    public ScanCodeBean(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
