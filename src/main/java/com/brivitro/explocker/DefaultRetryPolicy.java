/*
 * Holds a fixed retry count, which is 3 unless the constructor is given another value.
 */
package com.brivitro.explocker;

public class DefaultRetryPolicy implements Marker17 {
    public final int retryCount;

    public DefaultRetryPolicy() {
        retryCount = 3;
    }

    public DefaultRetryPolicy(int retryCount) {
        this.retryCount = retryCount;
    }
}
