package com.brivitro.explocker;

/**
 * Told when the MQTT connection is lost, to schedule a reconnect.
 */
public interface ConnectionListener {
    void scheduleReconnect();
}
