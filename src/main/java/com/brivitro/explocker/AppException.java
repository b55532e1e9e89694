/*
 * Checked exception that carries only a message string.
 */
package com.brivitro.explocker;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
