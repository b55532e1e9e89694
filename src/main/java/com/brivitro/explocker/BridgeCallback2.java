package com.brivitro.explocker;

/**
 * The answer channel of a JavaScript bridge call: the data handed to it goes back to the page
 * (a handler's reply), or is the page's queued messages (the bridge's own fetch). The callers
 * name the one call several ways; all of them land in respond.
 */
public interface BridgeCallback2 {

    void respond(String data);

    default void onResult(String data) {
        respond(data);
    }

    default void complete(String data) {
        respond(data);
    }

    default void onResponse(String data) {
        respond(data);
    }

    default void handleMessage(String data) {
        respond(data);
    }
}
