/*
 * Both fields are returned as given; a missing appKey or path comes back as null.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * openWindow 的参数：小程序 appKey 与页面路径
 */
public class OpenWindowInfo {

    private String appKey;
    private String path;

    public String getAppKey() {
        return appKey;
    }

    public String getPath() {
        return path;
    }
}
