/*
 * Converts the hot-fix entries of an AppInfoBean into flat beans that hold a version, a
 * description, a download URL and a hash, and prints each bean one field per line.
 */
package com.brivitro.updatelib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 热更新实体
 *
 */

public class AppHotfixBean {
    //热更新版本
    private int version;
    //热更新日志
    private String description;
    //热更新下载地址
    private String downloadUrl;
    //热更新校验码
    private String hash;

    public static List<AppHotfixBean> parse(List<AppInfoBean.HotfixBean> hotfixBeanList) {
        // A null input list gives null rather than an empty list, so callers must null-check the
        // result; an empty input list gives an empty list.
        if (hotfixBeanList == null) return null;
        List<AppHotfixBean> list = new ArrayList<>();
        // Order is kept, so the nth output bean comes from the nth input entry, and a null element
        // in the input throws a NullPointerException at its getter.
        for (AppInfoBean.HotfixBean hotfixBean : hotfixBeanList) {
            AppHotfixBean appHotfixBean = new AppHotfixBean();
            appHotfixBean.setVersion(hotfixBean.getHotfixVersion());
            appHotfixBean.setDescription(hotfixBean.getHotfixDescript());
            appHotfixBean.setDownloadUrl(hotfixBean.getHotfixUrl());
            appHotfixBean.setHash(hotfixBean.getHash());
            list.add(appHotfixBean);
        }
        return list;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHash() {
        return hash;
    }

    public int getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Each field sits on its own line after a full-width colon, and the text ends with a
        // newline.
        return "version：" + version + "\n" +
                "description：" + description + "\n" +
                "downloadUrl：" + downloadUrl + "\n" +
                "hash：" + hash + "\n";
    }
}
