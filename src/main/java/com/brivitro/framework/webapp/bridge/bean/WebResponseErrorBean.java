/*
 * Carries an error code and its text back to the page; both are fixed when the bean is built.
 */
package com.brivitro.framework.webapp.bridge.bean;

import androidx.annotation.Keep;

/**
 * @description: web request 返回的错误信息
 */
@Keep
public class WebResponseErrorBean {

    private String code;
    private String errorInfo;

    public WebResponseErrorBean(String code, String errorInfo) {
        this.code = code;
        this.errorInfo = errorInfo;
    }
}
