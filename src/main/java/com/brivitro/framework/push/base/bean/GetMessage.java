package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

/**
 * Body of a message list request: unread or already read (history) messages of a registration,
 * older than the given message id (null for the newest page).
 */
@Keep
public class GetMessage {
    public boolean isHadRead;
    public String registrationId;
    public Long messageId;

    public GetMessage(boolean isHadRead, String registrationId, Long messageId) {
        this.isHadRead = isHadRead;
        this.registrationId = registrationId;
        this.messageId = messageId;
    }
}
