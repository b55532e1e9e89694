/*
 * Describes one hot-fix package: a description, its download URL and a hash, plus an rsaHash that
 * the constructor leaves null until setRsaHash is called.
 */
package com.brivitro.framework.upgrade.entity;

import androidx.annotation.Keep;

/**
 * 热修复数据
 */
@Keep
public class HotFix {

    /**
     * 修复的内容
     */
    private String descript;

    /**
     * 下载地址
     */
    private String downloadUrl;

    private String hotfixHash;

    private String rsaHash;

    /**
     * The description parameter is stored in the field descript, which every accessor and toString
     * expose under the name description.
     */
    public HotFix(String description, String downloadUrl, String hotfixHash) {
        this.descript = description;
        this.downloadUrl = downloadUrl;
        this.hotfixHash = hotfixHash;
    }

    public String getDescription() {
        return descript;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getHotfixHash() {
        return hotfixHash;
    }

    public String getRsaHash() {
        return rsaHash;
    }

    public void setDescription(String description) {
        this.descript = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHotfixHash(String hotfixHash) {
        this.hotfixHash = hotfixHash;
    }

    public void setRsaHash(String rsaHash) {
        this.rsaHash = rsaHash;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example rsaHash='null' when it
        // was never set.
        return "HotFix{" +
                "description='" + descript + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", hotfixHash='" + hotfixHash + '\'' +
                ", rsaHash='" + rsaHash + '\'' +
                '}';
    }
}
