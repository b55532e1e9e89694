/*
 * Holds only the page's continueScan answer, which is false unless the page sets it.
 */
package com.brivitro.framework.webapp.bridge.bean.callhandler;

import androidx.annotation.Keep;

/**
 * 网页对扫码结果的答复：continueScan 为 true 时继续把下一个结果回传给网页
 */
@Keep
public class DesignScanCodeBean {

    private boolean continueScan;

    public boolean continueScan() {
        return continueScan;
    }
}
