/*
 * Unchecked exception with a fixed message reporting that a cursor or database was left open.
 */
package com.brivitro.explocker;

public class CursorLeakException extends RuntimeException {
    public CursorLeakException() {
        super("Application did not close the cursor or database object that was opened here");
    }
}
