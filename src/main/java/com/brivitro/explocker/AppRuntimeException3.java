/*
 * Defines an unchecked exception that carries only a message string.
 */
package com.brivitro.explocker;

/**
 * App运行时异常
 */
public class AppRuntimeException3 extends RuntimeException {

    public AppRuntimeException3(String message) {
        super(message);

    }

}
