package com.brivitro.framework.webapp.bridge.bean.h5cache;

/**
 * The version check of an H5 package: its app key, the version the app holds ("" for none), the
 * user and who asks.
 */
public class H5Version {
    private String appKey;
    private String version;
    private String userCode;
    private CacheTag tag;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setTag(CacheTag tag) {
        this.tag = tag;
    }
}
