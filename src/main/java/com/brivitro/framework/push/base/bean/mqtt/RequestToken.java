/*
 * Request body for an MQTT token. create() fills it from the push singletons: the app key from
 * PushManager.appId, the partner user id from PushManager.INSTANCE.getUserId(), and the client id
 * already held by PushConnector's MQTT manager. appKey and partnerUserId have no setters, so only
 * create() sets them. The client id and the two flags can still be changed after creation.
 */
package com.brivitro.framework.push.base.bean.mqtt;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.brivitro.explocker.PushConnector;
import com.brivitro.explocker.PushManager;

@Keep
public class RequestToken {

    /**
     * 必传参数：后台分配得到
     */
    private String appKey;

    /**
     * 必传参数：开发者需要生成得到该参数保持唯一，or 后台生成
     */
    private String clientId;

    /**
     * 必传参数：开发者提供
     */
    private String partnerUserId;

    /**
     * The field default is false, but create() sets it to true.
     */
    private boolean notGenerateClientId;

    /**
     * 默认 false
     */
    private boolean usePartnerUserId;

    /**
     * Reads global state at the moment of the call, so each request reflects the current user and
     * client id, not the values from when an earlier token was fetched.
     */
    public static RequestToken create() {
        RequestToken requestToken = new RequestToken();
        requestToken.appKey = PushManager.appId;
        PushManager pushManager = PushManager.INSTANCE;
        requestToken.partnerUserId = pushManager.getUserId();
        requestToken.notGenerateClientId = true;
        requestToken.usePartnerUserId = false;
        // TextUtils.isEmpty is true for both null and "". In either case clientId stays null
        // instead of becoming an empty string, so a manager client id of "" is sent as null.
        if (!TextUtils.isEmpty(PushConnector.INSTANCE.mqttManager.clientId)) {
            requestToken.clientId = PushConnector.INSTANCE.mqttManager.clientId;
        }
        return requestToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public boolean isNotGenerateClientId() {
        return notGenerateClientId;
    }

    public boolean isUsePartnerUserId() {
        return usePartnerUserId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setNotGenerateClientId(boolean notGenerateClientId) {
        this.notGenerateClientId = notGenerateClientId;
    }

    public void setUsePartnerUserId(boolean usePartnerUserId) {
        this.usePartnerUserId = usePartnerUserId;
    }

    /**
     * The fields are printed in a different order from their declaration, and the label matches
     * the class name.
     */
    @Override
    @NonNull
    public String toString() {
        return "RequestToken{" +
                "appKey='" + appKey + '\'' +
                ", partnerUserId='" + partnerUserId + '\'' +
                ", usePartnerUserId=" + usePartnerUserId +
                ", clientId='" + clientId + '\'' +
                ", notGenerateClientId=" + notGenerateClientId +
                '}';
    }
}
