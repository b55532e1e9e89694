/*
 * Callback that receives a string result together with a further StringCallback.
 */
package com.brivitro.explocker;

public interface StringResultCallback {
    void onResult(String barCode, StringCallback stringCallback);
}
