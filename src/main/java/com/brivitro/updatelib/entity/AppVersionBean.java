/*
 * Copies the latest-version record from AppInfoBean.VersionBean into a plain bean that holds the
 * version name, download URL, release note, forced-update flag and hash, and renders it as text
 * one field per line.
 */
package com.brivitro.updatelib.entity;

public class AppVersionBean {
    //最新版本名
    private String versionName;
    //下载地址
    private String downLoadUrl;
    //应用介绍
    private String releaseNote;
    //是否强制更新
    private boolean mustUpdate;
    //校验码
    private String hash;

    public static AppVersionBean parse(AppInfoBean.VersionBean versionBean) {
        // A null record gives null, not an empty bean, so callers must check before reading
        // fields.
        if (versionBean == null) return null;
        AppVersionBean appVersionBean = new AppVersionBean();
        // Source and target names differ: latest becomes versionName, url becomes downLoadUrl, and
        // descript becomes releaseNote.
        appVersionBean.setVersionName(versionBean.getLatest());
        appVersionBean.setDownLoadUrl(versionBean.getUrl());
        appVersionBean.setReleaseNote(versionBean.getDescript());
        appVersionBean.setMustUpdate(versionBean.isMustUpdate());
        appVersionBean.setHash(versionBean.getHash());
        return appVersionBean;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getHash() {
        return hash;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * This is a primitive flag, so a bean built without parse and never set reports false.
     */
    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // The fields print in declaration order, each after a full-width colon and ending with a
        // newline.
        return "versionName：" + versionName + "\n" +
                "downLoadUrl：" + downLoadUrl + "\n" +
                "releaseNote：" + releaseNote + "\n" +
                "mustUpdate：" + mustUpdate + "\n" +
                "hash：" + hash + "\n";
    }
}
