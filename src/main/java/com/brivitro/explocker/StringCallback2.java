package com.brivitro.explocker;

/**
 * Answers a push registration: the token to register with, then success or the error message.
 */
public interface StringCallback2 {
    String getToken();

    void onSuccess(String response);

    void onError(String message);
}
