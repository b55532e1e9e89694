package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Body of a mark-as-read request for the given message ids of a registration.
 */
@Keep
public class ReadMessage {
    public List<Long> msgIds;
    public String registrationId;

    public ReadMessage(List<Long> msgIds, String registrationId) {
        this.msgIds = msgIds;
        this.registrationId = registrationId;
    }
}
