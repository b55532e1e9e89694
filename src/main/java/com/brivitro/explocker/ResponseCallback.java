package com.brivitro.explocker;

/**
 * Gets the data a page sends back for one call of the JavaScript bridge.
 */
public interface ResponseCallback {
    void onCallBack(String data);
}
