/*
 * Plain settings object passed to NTESCSDevice.initV2. It carries the service URL, request
 * timeout, token cache time and an overseas flag, plus switches for the device, wifi, location and
 * gateway data sent with token requests.
 */
package com.netease.mobsec.device;

/**
 * SDK初始化配置的参数对象
 */
public class NTESCSConfig {

    /**
     * 服务请求地址
     */
    public String url;

    /**
     * 网络请求超时时间
     */
    public int timeout;

    /**
     * token缓存时间
     */
    public int cacheTime;

    /**
     * 是否是海外的用户
     */
    public boolean overseas;

    /**
     * Copied into NTESCSDevice.devInfoEnabled and sent as the first request flag.
     */
    public boolean devInfo;

    public boolean collectWifiInfo;

    public boolean collectLocationInfo;

    public boolean collectGatewayInfo;

    /**
     * Defaults: an empty URL, so initV2 picks a built-in endpoint; a 5000 ms timeout; cache time
     * 0, which disables token caching; the domestic endpoint; device info and gateway collection
     * on, wifi and location off.
     */
    public NTESCSConfig() {
        this.url = "";// 默认服务请求地址
        this.timeout = 5000;// 默认超时时间
        this.cacheTime = 0;// 默认token缓存时间
        this.overseas = false;// 默认是国内用户
        this.collectWifiInfo = false;// 默认不收集wifi信息
        this.collectLocationInfo = false;// 默认不收集位置信息
        this.collectGatewayInfo = true;// 默认收集路由器信息
        this.devInfo = true;// 默认收集设备信息
    }

    /**
     * 获取服务请求地址参数
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 获取超时时间参数
     */
    public int getTimeout() {
        return this.timeout;
    }

    /**
     * 获取token缓存时间参数
     */
    public int getCacheTime() {
        return this.cacheTime;
    }

    /**
     * 获取是否是海外区域参数
     */
    public boolean isOverseas() {
        return this.overseas;
    }

    public boolean isDevInfo() {
        return this.devInfo;
    }

    public void setDevInfo(boolean devInfo) {
        this.devInfo = devInfo;
    }

    public boolean getCollectGatewayInfo() {
        return this.collectGatewayInfo;
    }

    /**
     * 设置服务请求地址参数
     */
    public void setUrl(String url) {
        // A non-empty URL must pass the HTTP URL check in initV2, or init fails with 1009.
        this.url = url;
    }

    /**
     * 设置超时时间参数
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * 设置token缓存时间参数
     */
    public void setCacheTime(int cacheTime) {
        // initV2 treats the value as minutes and clamps it to 0..59; for example 120 becomes 59
        // and -5 becomes 0.
        this.cacheTime = cacheTime;
    }

    /**
     * 设置是否是海外区域参数
     */
    public void setOverseas(boolean overseas) {
        this.overseas = overseas;
    }

    public boolean getCollectWifiInfo() {
        return this.collectWifiInfo;
    }

    public void setCollectWifiInfo(boolean collectWifiInfo) {
        this.collectWifiInfo = collectWifiInfo;
    }

    public boolean getCollectLocationInfo() {
        return this.collectLocationInfo;
    }

    public void setCollectLocationInfo(boolean collectLocationInfo) {
        this.collectLocationInfo = collectLocationInfo;
    }

    public void setCollectGatewayInfo(boolean collectGatewayInfo) {
        this.collectGatewayInfo = collectGatewayInfo;
    }
}
