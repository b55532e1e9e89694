/*
 * Holds the version results for one appKey and serializes itself with JsonUtil2. rnVersions is
 * null until assigned.
 */
package com.brivitro.framework.zrn.cache.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.JsonUtil2;

import java.util.List;

@Keep
public class RNVersionListResult {
    public String appKey;          //业务单元id
    public List<RnVersionResult> rnVersions;  //RN版本信息列表

    public String toJson() {
       return JsonUtil2.toJson(this);
    }

    @Override
    @NonNull  //修改字段记得修改toString
    public String toString() {
        return "RNVersionListResult{" +
                "appKey='" + appKey + '\'' +
                ", rnVersions=" + rnVersions +
                '}';
    }
}
