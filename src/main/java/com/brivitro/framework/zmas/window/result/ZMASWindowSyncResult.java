/*
 * Mutable holder for a synchronous window result, pairing an error with typed data. Both fields
 * are public and start as null.
 */
package com.brivitro.framework.zmas.window.result;

import com.brivitro.framework.zmas.window.data.ZMASError;

public class ZMASWindowSyncResult<T> {
    public ZMASError error;
    public T data;

    @Override
    public String toString() {
        return "ZMASWindowResult{" +
                ", error=" + error +
                ", data=" + data +
                '}';
    }
}
