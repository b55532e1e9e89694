/*
 * Holds an error code and message for a JavaScript callback; @Keep keeps it from being removed or
 * renamed by code shrinking.
 */
package com.brivitro.framework.pay.js;

import androidx.annotation.Keep;

/**
 * js回调的错误信息
 */
@Keep
public class WebErrorBean {

    private String code;

    private String message;

    public WebErrorBean(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
