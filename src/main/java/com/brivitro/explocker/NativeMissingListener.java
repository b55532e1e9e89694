package com.brivitro.explocker;

/**
 * The bridge handler for calls whose handler name no native handler has.
 */
public interface NativeMissingListener extends MessageHandler {
    void onNativeMissing(String data, BridgeCallback2 callback);

    @Override
    default void handle(String data, BridgeCallback2 callback) {
        onNativeMissing(data, callback);
    }
}
