package com.brivitro.explocker;

/**
 * Receives each MQTT message's text.
 */
public interface MessageListener {
    void onMessage(String message);
}
