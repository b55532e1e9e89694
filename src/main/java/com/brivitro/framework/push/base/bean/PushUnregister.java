/*
 * Holds the platform, device id and registration id for an unregister request; deviceId is read
 * when the object is constructed.
 */
package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

import com.brivitro.explocker.DeviceIdentity2;

@Keep
public class PushUnregister {

    private String platform = "android";

    private String deviceId = DeviceIdentity2.getIdentity();

    private String registrationId;

    public PushUnregister(String registrationId) {
        this.registrationId = registrationId;
    }
}
