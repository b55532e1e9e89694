package com.brivitro.explocker;

/**
 * Receives the server's unread count, or the error text.
 */
public interface ServerBadgeListener {
    void onSuccess(Integer count);

    void onError(String message);
}
