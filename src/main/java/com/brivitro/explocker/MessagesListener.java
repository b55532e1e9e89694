package com.brivitro.explocker;

import java.util.List;

/**
 * Receives the push message list, or that it could not be fetched.
 */
public interface MessagesListener {
    void onSuccess(List messages);

    void onFailure();
}
