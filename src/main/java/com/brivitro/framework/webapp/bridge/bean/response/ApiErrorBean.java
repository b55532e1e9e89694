/*
 * setMessage also forces status to false, so a bean given a message reports failure; both setters
 * return this for chaining.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

public class ApiErrorBean {

    private String message;
    private boolean status;
    private String statusCode;

    public ApiErrorBean setMessage(String message) {
        status = false;
        this.message = message;
        return this;
    }

    public ApiErrorBean setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
