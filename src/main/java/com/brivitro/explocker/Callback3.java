package com.brivitro.explocker;

/**
 * Told how a mark-as-read request ended.
 */
public interface Callback3 {
    void onDone();

    void onError(String message);
}
