package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers a push registration: the result is the register id the server gave.
 */
public class RegisterCallback extends PushResultCallback {
    public RegisterCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result.getAsString();
    }
}
