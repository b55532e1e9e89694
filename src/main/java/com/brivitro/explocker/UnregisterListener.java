package com.brivitro.explocker;

/**
 * Told whether the push registration was removed on the server.
 */
public interface UnregisterListener {
    void onSuccess();

    void onFailure();
}
