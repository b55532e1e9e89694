/*
 * Carries a status string and a message back to JavaScript; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.brivitro.framework.pay.js;

import androidx.annotation.Keep;

/**
 * js回调对象
 */
@Keep
public class WebResponse {

    private String status;

    private String message;

    public WebResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Stores the code as its decimal text, so 200 becomes "200".
     */
    public WebResponse(int resultCode, String msg) {
        this.status = "" + resultCode;
        this.message = msg;
    }
}
