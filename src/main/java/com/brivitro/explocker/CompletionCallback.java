/*
 * Reports how an operation ended: done, or an error message.
 */
package com.brivitro.explocker;

public interface CompletionCallback {
    void onDone();

    void onError(String message);
}
