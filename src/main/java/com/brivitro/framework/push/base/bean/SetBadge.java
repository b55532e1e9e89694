package com.brivitro.framework.push.base.bean;

import androidx.annotation.Keep;

/**
 * Body of a request that sets a registration's unread count on the server.
 */
@Keep
public class SetBadge {
    public String registrationId;
    public int badge;

    public SetBadge(String registrationId, int badge) {
        this.registrationId = registrationId;
        this.badge = badge;
    }
}
