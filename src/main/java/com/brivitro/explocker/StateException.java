/*
 * Final IllegalStateException subtype that only passes its message to the superclass.
 */
package com.brivitro.explocker;

public final class StateException extends IllegalStateException {

    public StateException(String message) {
        super(message);
    }
}
