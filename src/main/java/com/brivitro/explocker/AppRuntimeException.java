/*
 * Unchecked exception type, created either without a message or with one.
 */
package com.brivitro.explocker;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(String msg) {
        super(msg);
    }
}
