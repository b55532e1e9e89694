/*
 * Mutable holder for one asynchronous window result: a typed payload, the callback id, an error
 * and a disableRemove flag. toString prints all four fields.
 */
package com.brivitro.framework.zmas.window.result;

import com.brivitro.framework.zmas.window.data.ZMASError;

public class ZMASWindowResult<T> {
    public T params;
    public String callbackId;
    public ZMASError error;
    /**
     * A primitive boolean, so it is false until set.
     */
    public boolean disableRemove;

    @Override
    public String toString() {
        return "ZMASWindowResult{" +
                "callbackId='" + callbackId + '\'' +
                ", disableRemove=" + disableRemove +
                ", error=" + error +
                ", params=" + params +
                '}';
    }
}
