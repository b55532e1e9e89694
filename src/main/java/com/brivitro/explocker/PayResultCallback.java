package com.brivitro.explocker;

/**
 * A screen that starts a payment (CallbackObserver hands it the outcome): onPayResult with the
 * paid order, onPayFailed with the reason when the payment was not made.
 */
public interface PayResultCallback {
    void onPayResult(PayResult2 payResult);

    void onPayFailed(String message);
}
