package com.brivitro.explocker;

/**
 * Receives a yes/no outcome, such as whether the soft keyboard is showing
 * (KeyboardVisibilityListener).
 */
public interface ResultCallback6 {
    void onResult(boolean result);
}
