/*
 * Holds a device's push registration details, which callers fill in. Field initializers read
 * PushManager.appName and DeviceIdentity2.getIdentity() when each instance is constructed, so both
 * values reflect that moment, not the moment the object is later used.
 */
package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.PushManager;
import com.brivitro.explocker.DeviceIdentity2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class PushRegister {
    public String appName = PushManager.appName;
    public String userId;
    public String platform = "android";
    public String deviceId = DeviceIdentity2.getIdentity();
    public String pushBrand;
    public String pushRegId;
    public String screenSize;
    //没有不做提交
    public Map<String, String> brandRegId;
    /**
     * Starts as an empty list so callers can add tags without a null check.
     */
    public List<String> tags = new ArrayList<>();
    public Map<String, Object> extraParams;
    public String sdkVersion = "1.0";
    public boolean fixOppo = true;

    public PushRegister() {
    }

    /**
     * Field initializers, including appName and deviceId, still run for this constructor; only
     * pushRegId comes from the argument.
     */
    public PushRegister(String pushRegId) {
        super();
        this.pushRegId = pushRegId;
    }

    @NonNull
    @Override
    public String toString() {
        return "PushRegister{" +
                "appName='" + appName + '\'' +
                ", userId='" + userId + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", pushBrand='" + pushBrand + '\'' +
                ", pushRegId='" + pushRegId + '\'' +
                ", screenSize='" + screenSize + '\'' +
                ", brandRegId=" + brandRegId +
                ", tags=" + tags +
                ", extraParams=" + extraParams +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", fixOppo=" + fixOppo +
                '}';
    }
}
