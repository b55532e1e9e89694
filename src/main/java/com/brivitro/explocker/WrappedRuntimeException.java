/*
 * Unchecked exception carrying a message together with its underlying cause.
 */
package com.brivitro.explocker;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
