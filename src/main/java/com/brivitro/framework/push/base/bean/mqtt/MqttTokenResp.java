/*
 * Read-only holder for an MQTT connection token reply. It has eight fields, getters for all of
 * them, and neither setters nor a constructor of its own, so nothing inside the class assigns a
 * value; @Keep stops shrinkers from removing or renaming the class.
 */
package com.brivitro.framework.push.base.bean.mqtt;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class MqttTokenResp {

    /**
     * 到期时间
     */
    private int expireTime;
    /**
     * 客户端ID
     */
    private String clientId;
    /**
     * 端口号
     */
    private int port;
    /**
     * ip
     */
    private String ip;
    /**
     * 用户 ID
     */
    private String userId;
    /**
     * mqtt 连接密钥
     */
    private String token;
    /**
     * 请求状态
     */
    private boolean status;
    /**
     * 错误信息
     */
    private String errorMsg;

    public String getClientId() {
        return clientId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The boolean request status uses the "is" getter form instead of "get".
     */
    public boolean isStatus() {
        return status;
    }

    @Override
    @NonNull
    public String toString() {
        // The label is "TokenResp", not the class name. Every field is printed, including token. A
        // null string field is printed as 'null' inside quotes, because string concatenation turns
        // null into the text null.
        return "TokenResp{" +
                "expireTime=" + expireTime +
                ", clientId='" + clientId + '\'' +
                ", port=" + port +
                ", ip='" + ip + '\'' +
                ", userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
