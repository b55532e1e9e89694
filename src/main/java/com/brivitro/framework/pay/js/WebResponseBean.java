/*
 * Builds a JavaScript callback payload through chained calls. success marks status true and can
 * set res, while fail marks it false and attaches a WebErrorBean. toString then serializes the
 * whole object, including event, to JSON with Gson.
 */
package com.brivitro.framework.pay.js;

import androidx.annotation.Keep;

import com.google.gson.Gson;

/**
 * js回调对象
 */
@Keep
public class WebResponseBean<T> {

    private boolean status;

    private T res;

    public WebErrorBean error;

    private String event;

    public WebResponseBean success() {
        this.status = true;
        return this;
    }

    public WebResponseBean success(T data) {
        this.status = true;
        this.res = data;
        return this;
    }

    /**
     * Checks error rather than status; fail is the only method here that sets error.
     */
    public boolean hasFail() {
        return error != null;
    }

    public WebResponseBean fail(String code, String message) {
        this.status = false;
        this.error = new WebErrorBean(code, message);
        return this;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setRes(T res) {
        this.res = res;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Creates a new Gson instance on each call, and the declared field names become the JSON
        // keys.
        return new Gson().toJson(this);
    }
}
