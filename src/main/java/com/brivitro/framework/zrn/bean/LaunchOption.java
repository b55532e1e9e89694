/*
 * Holds the parameters of one ZRN page launch as plain fields with getters and setters. The string
 * fields start empty rather than null. The bundle is created once and filled in place.
 * callbackMethods is a public array that stays null until a caller sets it, as
 * ZRNActivity.getLaunchOption does each time it hands the option out.
 */
package com.brivitro.framework.zrn.bean;

import android.os.Bundle;

/**
 * ZRN页面的启动参数：由标准路由URL解析而来（加载URL、下载地址、模块名、appKey、版本、md5），
 * bundle为传给RN页面的初始属性，callbackMethods为打开页面时要求回调的Activity方法
 */
public class LaunchOption {
    private String loadUrl = "";
    private String downloadUrl = "";
    private String moduleName = "";
    private String appKey = "";
    private String version = "";
    private String md5 = "";
    /**
     * Final with no setter, so callers add the page's initial props through getBundle() instead of
     * replacing it.
     */
    private final Bundle bundle = new Bundle();
    public String[] callbackMethods;

    public String getLoadUrl() { return loadUrl; }
    public void setLoadUrl(String loadUrl) { this.loadUrl = loadUrl; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public Bundle getBundle() { return bundle; }
}
