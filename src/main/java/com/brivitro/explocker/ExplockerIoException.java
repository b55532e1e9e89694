/*
 * IOException carrying a message and an optional cause, which is attached afterwards through
 * initCause.
 */
package com.brivitro.explocker;

import java.io.IOException;

public class ExplockerIoException extends IOException {
    public ExplockerIoException(String message) {
        super(message);
    }

    public ExplockerIoException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
