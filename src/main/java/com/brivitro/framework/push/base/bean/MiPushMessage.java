package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

/**
 * The fields LegoPushMessageActivity reads from a Xiaomi message handed over as "key_message".
 */
@Keep
public class MiPushMessage {
    public String messageId;
    public String content;
}
