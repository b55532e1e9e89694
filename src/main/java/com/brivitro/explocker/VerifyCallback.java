package com.brivitro.explocker;

/**
 * Waits for an account verification page: the page reports the verified id, or the screen closes
 * before it does.
 */
public interface VerifyCallback {
    void onVerified(String verifyId);

    void onCanceled();
}
