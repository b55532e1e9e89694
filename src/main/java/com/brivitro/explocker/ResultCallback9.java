/*
 * Callback that reports whether an operation succeeded, together with its response object.
 */
package com.brivitro.explocker;

public interface ResultCallback9 {
    void onResult(boolean isSuccess, Object response);
}
