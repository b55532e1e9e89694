package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers a set-badge request. The result is passed on as it came.
 */
public class SetBadgeCallback extends PushResultCallback {
    public SetBadgeCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result != null ? result : new Object();
    }
}
