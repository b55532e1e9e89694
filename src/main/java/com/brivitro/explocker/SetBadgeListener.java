package com.brivitro.explocker;

/**
 * Told whether the server's unread count was set.
 */
public interface SetBadgeListener {
    void onSuccess();

    void onError(String message);
}
