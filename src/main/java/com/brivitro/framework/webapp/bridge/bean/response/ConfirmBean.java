/*
 * confirm starts false, so the bean reads as not confirmed until setConfirm(true) is called.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

import androidx.annotation.Keep;

/**
 * confirm 对话框的结果：是否点了确定
 */
@Keep
public class ConfirmBean {

    private boolean confirm;

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }
}
