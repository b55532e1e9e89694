package com.brivitro.explocker;

/**
 * Shared bridge callbacks.
 */
public final class BridgeCallbacks {
    /** For native events sent to the page whose answer nobody waits for. */
    public static final BridgeCallback2 DEFAULT_CALLBACK = data -> { };

    private BridgeCallbacks() {
    }
}
