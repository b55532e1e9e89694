/*
 * Builds the JSON reply to a web request: a result, a status flag and an optional error, each
 * stamped with versionCode from H5_VERSION_CODE. The success and fail methods change the bean and
 * return it for chaining. onSuccess and onFail change it and return its JSON from a default Gson,
 * and createSuccess and createFail call these and discard the string.
 */
package com.brivitro.framework.webapp.bridge.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @description: web request 返回Bean
 */
@Keep
public class WebResponseBean<T> {

    private T res;
    private boolean status;
    private WebResponseErrorBean error;
    /**
     * This is static and mutable, and each builder method copies it into versionCode at call time,
     * so a change here affects every response built afterwards.
     */
    public static int H5_VERSION_CODE = 12;
    private int versionCode;

    @Deprecated
    public WebResponseBean success() {
        versionCode = H5_VERSION_CODE;
        this.status = true;
        return this;
    }

    public WebResponseBean success(T res) {
        versionCode = H5_VERSION_CODE;
        this.status = true;
        this.res = res;
        return this;
    }

    @Deprecated
    public WebResponseBean fail(String code, String errorInfo) {
        versionCode = H5_VERSION_CODE;
        this.status = false;
        this.error = new WebResponseErrorBean(code, errorInfo);
        return this;
    }

    /**
     * Checks error, not status, so a bean set to false through setStatus alone still reports no
     * failure.
     */
    public boolean hasFail() {
        return error != null;
    }

    @Deprecated
    public String onSuccess(T res) {
        versionCode = H5_VERSION_CODE;
        this.status = true;
        this.res = res;
        return new Gson().toJson(this);
    }

    /**
     * Keeps any res set earlier, for example through setRes.
     */
    public String onSuccess() {
        versionCode = H5_VERSION_CODE;
        this.status = true;
        return new Gson().toJson(this);
    }

    public String onFail(String code, String errorInfo) {
        versionCode = H5_VERSION_CODE;
        this.status = false;
        this.error = new WebResponseErrorBean(code, errorInfo);
        return new Gson().toJson(this);
    }

    public void setRes(T res) {
        this.res = res;
    }

    public void setError(WebResponseErrorBean error) {
        this.error = error;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Unlike onSuccess and onFail, this keeps characters such as < and & literal instead of
        // turning them into Gson's default unicode escapes.
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        return gson.toJson(this);
    }

    public static <F> WebResponseBean<F> createSuccess(F res) {
        WebResponseBean<F> webResponse = new WebResponseBean<F>();
        webResponse.onSuccess(res);
        return webResponse;
    }

    public static WebResponseBean createFail(String code, String errorInfo) {
        WebResponseBean webResponse = new WebResponseBean();
        webResponse.onFail(code, errorInfo);
        return webResponse;
    }
}
