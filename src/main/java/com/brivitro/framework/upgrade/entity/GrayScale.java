/*
 * Holds the gray-release matching fields (site, user id, OS version and free-form extra rules),
 * which are set through chained setters, and toMap flattens them together with the device brand
 * and model into one map.
 */
package com.brivitro.framework.upgrade.entity;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 灰度更新规则字段
 */
@Keep
public class GrayScale {
    private String site;
    private String userId;
    /**
     * Read once from Build.VERSION.RELEASE when the object is created; there is no setter.
     */
    private String osVersion = Build.VERSION.RELEASE;
    private Map<String, Object> extraParams = new HashMap<>();

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    /**
     * Replaces the map wholesale with an unchecked raw Map; setGrayRule later writes into this
     * map, so it has to be mutable and non-null for that call to work.
     */
    public GrayScale setExtraParams(Map extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSite() {
        return site;
    }

    public GrayScale setSite(String site) {
        this.site = site;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GrayScale setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public GrayScale setGrayRule(String key, String value) {
        extraParams.put(key, value);
        return this;
    }

    @NonNull
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("site", getSite());
        map.put("userId", getUserId());
        map.put("osVersion", getOsVersion());
        map.put("brand", Build.BRAND);
        map.put("model", BridgeUtil.getDeviceModel());

        // Extra entries are copied last, so one with the same key as a fixed field wins; for
        // example, an extra "site"="B" replaces the value set by setSite. A null extra map adds
        // nothing.
        Map<String, Object> extraParams = getExtraParams();
        if (extraParams != null) {
            Set<String> strings = extraParams.keySet();
            for (String key : strings) {
                map.put(key, extraParams.get(key));
            }
        }

        return map;
    }
}
