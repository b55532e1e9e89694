package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers a mark-as-read request. The result is passed on as it came.
 */
public class ReadMessageCallback extends PushResultCallback {
    public ReadMessageCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result != null ? result : new Object();
    }
}
