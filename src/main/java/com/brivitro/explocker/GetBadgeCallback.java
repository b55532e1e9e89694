package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers a badge query: the result is the unread count.
 */
public class GetBadgeCallback extends PushResultCallback {
    public GetBadgeCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result.getAsInt();
    }
}
