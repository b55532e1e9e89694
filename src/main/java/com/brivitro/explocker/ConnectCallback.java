package com.brivitro.explocker;

/**
 * Told how an MQTT connect attempt ended: connected (true when the client was already connected)
 * or failed with a reason.
 */
public interface ConnectCallback {
    void onConnectResult(boolean reconnect);

    void onFailure(String reason);
}
