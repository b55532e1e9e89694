/*
 * The entry is named by key and, unless global is set, by ssoAppId as well; memory selects the
 * in-memory store.
 */
package com.brivitro.framework.webapp.bridge.bean.request;

/**
 * 存储类调用的参数：memory 为内存存储，global 为全局（不按 ssoAppId 区分）
 */
public class StorageInfo {

    private String key;
    private String ssoAppId;
    private boolean memory;
    private boolean global;
    private String data;

    public String getKey() {
        return key;
    }

    public String getSsoAppId() {
        return ssoAppId;
    }

    public boolean isMemory() {
        return memory;
    }

    public boolean isGlobal() {
        return global;
    }

    public String getData() {
        return data;
    }
}
