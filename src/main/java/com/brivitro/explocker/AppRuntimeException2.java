/*
 * An unchecked exception that can be built with or without a message.
 */
package com.brivitro.explocker;

public class AppRuntimeException2 extends RuntimeException {

    public AppRuntimeException2() { }

    public AppRuntimeException2(String message) {
        super(message);
    }
}
