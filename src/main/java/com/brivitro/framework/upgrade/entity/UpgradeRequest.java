/*
 * Parameters for the auto-upgrade request. The constructor fills appKey and bundleId from shared
 * singletons, and version is taken from BridgeUtil.getVersionName at creation. toMap turns the
 * fields into the flat key-value map that is sent, spreading each usable tag entry into its own
 * key.
 */
package com.brivitro.framework.upgrade.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;
import com.brivitro.explocker.UpgradeManager3;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动升级接口请求参数
 */
@Keep
public class UpgradeRequest {
    /**
     * The constructor fills this with the app's ZMAS key and bundleId from UpgradeManager3.INSTANCE.
     */
    public String appKey;

    /***
     * 用户唯一标示（选填）
     */
    public String userCode;

    public Map<String, Object> tag;

    /**
     * 设备操作系统
     */
    private String plateForm = "Android";

    /**
     * VersionName
     */
    public String version = BridgeUtil.getVersionName();

    /**
     * 是否全量下载, 默认传递 true
     */
    public boolean fullDownload = true;

    /**
     * sdkVersionCode
     */
    private int sdkVersion = 3;

    /***
     * 应用的 bundleId
     */
    private String bundleId;

    public String lang;

    /**
     * Reads ZMASManager.getInstance() and UpgradeManager3.INSTANCE.bundleId at construction time,
     * so later changes to either are not seen by an existing request.
     */
    public UpgradeRequest() {
        this.appKey = ZMASManager.getInstance().getAppKey();
        this.bundleId = UpgradeManager3.INSTANCE.bundleId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getPlateForm() {
        return plateForm;
    }

    public Map<String, Object> getTag() {
        return tag;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getVersion() {
        return version;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setPlateForm(String plateForm) {
        this.plateForm = plateForm;
    }

    public void setTag(Map<String, Object> tag) {
        this.tag = tag;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Only appKey, userCode (when non-null), version, lang, fullDownload and the tag entries go
     * into the map; plateForm, sdkVersion and bundleId are not included, and fullDownload is put
     * as true whatever the field holds.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", appKey);

        if (userCode != null) {
            map.put("userCode", userCode);
        }
        map.put("version", version);
        // lang is put even when it is null, unlike userCode.
        map.put("lang", lang);
        map.put("fullDownload", true);

        // A null or empty tag map returns only the base keys.
        if (tag == null || tag.isEmpty()) {
            return map;
        }

        // Each value is sent as its toString text and skipped when null or empty; for example, tag
        // {"city":"A", "vip":""} yields one key, tag["city"], with the value "A".
        for (Map.Entry<String, Object> entry : tag.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }

            String text = value.toString();
            if (TextUtils.isEmpty(text)) {
                continue;
            }

            String key = new StringBuilder().append("tag[\"").append(entry.getKey()).append("\"]").toString();
            map.put(key, text);
        }

        return map;
    }

}
