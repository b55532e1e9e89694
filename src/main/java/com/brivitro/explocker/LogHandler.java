/*
 * A bridge handler for the web page's "log" action that logs under the WebApp tag at info level
 * and then reports success.
 */
package com.brivitro.explocker;

import android.util.Log;

import java.util.Map;

/**
 * log: writes the page's message to the app's log.
 */
public class LogHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "log";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        // If the message entry is missing, String.valueOf logs the text "null".
        Map<String, Object> info = (Map<String, Object>) params;
        Log.i("WebApp", String.valueOf(info.get("message")));
        callback.respond(response.onSuccess());
    }
}
