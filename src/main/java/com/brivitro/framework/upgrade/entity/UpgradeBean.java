/*
 * Upgrade answer for the app: download and update URLs, update type, version and its description,
 * a hot-fix list, extra parameters, and flags for forced, weak and mobile-data background
 * downloads. allowMobileBackgroundDownload defaults to false, which makes
 * SystemDownloadManager.enqueueDownload limit the download to Wi-Fi.
 */
package com.brivitro.framework.upgrade.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * 升级信息
 */
@Keep
public class UpgradeBean {

    /**
     * 下载地址
     */
    public String downloadUrl;

    /**
     * 更新地址
     */
    public String updateUrl;

    /**
     * 更新类型
     */
    public int updateType;

    /**
     * 版本描述
     */
    public String versionDesc;

    /**
     * 当前最新版本号
     */
    public String version;

    public List<HotFix> hotfixs;

    public Map<String, Object> extraParams;

    /**
     * 是否强制更新
     */
    public boolean mustUpdate;

    /**
     * 是否为弱更新
     */
    public boolean weakUpdate;

    /**
     * 允许移动网络后台下载
     */
    public boolean allowMobileBackgroundDownload = false;

    @Override
    public @NonNull
    String toString() {
        // hotfixs is printed through each HotFix.toString, and extraParams is wrapped in quotes
        // like a string even though it is a map.
        return "UpgradeBean{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", updateType=" + updateType +
                ", versionDesc='" + versionDesc + '\'' +
                ", version='" + version + '\'' +
                ", hotfixs=" + hotfixs +
                ", extraParams='" + extraParams + '\'' +
                ", mustUpdate=" + mustUpdate +
                ", weakUpdate=" + weakUpdate +
                ", allowMobileBackgroundDownload=" + allowMobileBackgroundDownload +
                '}';
    }

}
