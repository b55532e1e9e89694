package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers an unregister request. The result is passed on as it came.
 */
public class UnregisterCallback extends PushResultCallback {
    public UnregisterCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result != null ? result : new Object();
    }
}
