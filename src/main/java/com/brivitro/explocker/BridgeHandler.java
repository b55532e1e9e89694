package com.brivitro.explocker;

/**
 * Handles one JavaScript bridge call: the page's data, and the channel its answer goes back on.
 */
public interface BridgeHandler {
    void handle(String data, BridgeCallback2 callback);
}
