/*
 * Holds site, user id and free-form dimensions. toTag merges them with OS version, brand and
 * device model into a new map on every call, leaving this object unchanged.
 */
package com.brivitro.framework.zrn.cache.bean;

import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 维度标识
 */
@Keep
public class RNTag {
    public String site;  //场地代码
    public String userId;  //用户员工号
    public Map<String, Object> map;  //用户定义维度信息

    public RNTag() {
        map = new HashMap<>();
    }

    @NonNull
    public Map<String, Object> toTag() {
        Map<String, Object> tag = new HashMap<>();

        tag.put("site", site);
        tag.put("userId", userId);
        tag.put("osVersion", Build.VERSION.RELEASE);
        tag.put("brand", Build.BRAND);
        tag.put("model", BridgeUtil.getDeviceModel());

        // map is public and can be replaced with null, hence the check.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Custom entries are copied last, so a key such as "brand" in map overrides the
                // built-in value.
                tag.put(entry.getKey(), entry.getValue());
            }
        }

        return tag;
    }

    @Override
    @NonNull  //修改字段记得修改toString
    public String toString() {
        return "RNTag{" +
                "site='" + site + '\'' +
                ", userId='" + userId + '\'' +
                ", map=" + map +
                '}';
    }
}
