/*
 * Request bean for one version query. The constructor fixes the platform to "Android", bundleId to
 * the current static pkName and version to the app version name; appKey, userCode and tag stay
 * null for the caller to fill.
 */
package com.brivitro.framework.zrn.cache.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.module.web.jsbridge.BridgeUtil;

import java.util.Map;

@Keep
public class RNVersion {
    public String appKey;  //业务单元id
    public String userCode;  //业务单元员工编号
    public String plateForm;  //app类型
    public String bundleId;  //应用包名
    public String version;  //应用版本号
    public Map<String, Object> tag;  //标签信息
    /**
     * Read once per constructor call; a later change leaves already-built objects with the old
     * bundleId.
     */
    public static String pkName = BridgeUtil.getPackageName();  //包名

    public RNVersion() {
        this.plateForm = "Android";
        this.bundleId = pkName;
        this.version = BridgeUtil.getVersionName();
    }

    @Override
    @NonNull  //修改字段记得修改toString
    public String toString() {
        return "RNVersion{" +
                "appKey='" + appKey + '\'' +
                ", userCode='" + userCode + '\'' +
                ", plateForm='" + plateForm + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", version='" + version + '\'' +
                ", tag=" + tag +
                '}';
    }
}
