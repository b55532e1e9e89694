package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

/**
 * Body of a delivery receipt: type 1 arrived, 2 opened; traceId only for MQTT messages.
 */
@Keep
public class ReceiptMessage {
    public String appKey;
    public String registrationId;
    public String msgId;
    public int type;
    public String traceId;
}
