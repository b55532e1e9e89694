/*
 * Callback with two outcomes, cancel or confirm, for the caller to implement.
 */
package com.brivitro.explocker;

public interface CancelableCallback {
    void onCancel();
    void onConfirm();
}
