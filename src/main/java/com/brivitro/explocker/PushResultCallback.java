/*
 * Retrofit callback for push-server calls. onResponse checks the body and its status, then gives
 * convert(result) to callback.onSuccess or passes the error text to callback.onFailure. onFailure
 * passes on the network error's message. Subclasses supply only convert.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads a push server reply ({status, errorMsg, result}) and hands the result or the error text
 * to the caller's callback. Subclasses turn the result into what their request returns.
 */
public abstract class PushResultCallback implements Callback<JsonObject> {
    public final TokenClient client;
    public final TokenClient.Callback2 callback;

    public PushResultCallback(TokenClient client, TokenClient.Callback2 callback) {
        this.client = client;
        this.callback = callback;
    }

    protected abstract Object convert(JsonElement result);

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        JsonObject body = response.body();
        // Without a callback the reply is dropped, whatever it holds.
        if (callback == null) {
            return;
        }
        // Retrofit gives no body for a non-2xx reply, so for example a 500 reply becomes the text
        // "HTTP 500".
        if (body == null) {
            callback.onFailure("HTTP " + response.code());
            return;
        }
        JsonElement status = body.get("status");
        // Only a JSON primitive that reads as true counts as success; a missing, null, object or
        // false status goes to the error branch.
        if (status != null && status.isJsonPrimitive() && status.getAsBoolean()) {
            try {
                callback.onSuccess(convert(body.get("result")));
            } catch (RuntimeException e) {
                callback.onFailure(String.valueOf(e.getMessage()));
            }
        } else {
            JsonElement error = body.get("errorMsg");
            // A missing or JSON-null errorMsg gives "Unknown exception"; otherwise its string form
            // is passed on.
            callback.onFailure(error != null && !error.isJsonNull() ? error.getAsString() : "Unknown exception");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // String.valueOf turns a throwable with no message into the text "null".
        if (callback != null) {
            callback.onFailure(String.valueOf(t.getMessage()));
        }
    }
}
