package com.brivitro.explocker;

import com.google.gson.JsonElement;

/**
 * Answers a delivery receipt; a null callback ignores the reply. The result is passed on as it came.
 */
public class ReceiptCallback extends PushResultCallback {
    public ReceiptCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        return result != null ? result : new Object();
    }
}
