package com.brivitro.explocker;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a message list query: the result is the list of messages (an empty list when none).
 */
public class GetMessagesCallback extends PushResultCallback {
    public GetMessagesCallback(TokenClient client, TokenClient.Callback2 callback) {
        super(client, callback);
    }

    @Override
    protected Object convert(JsonElement result) {
        if (result == null || !result.isJsonArray()) {
            return new ArrayList<>();
        }
        return DeviceIdentity2.GSON.fromJson(result, List.class);
    }
}
