/*
 * Carries only the address, which is null when the page omits it.
 */
package com.brivitro.framework.webapp.bridge.bean.response;

/**
 * openUrl 的参数：要打开的地址
 */
public class OpenUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
