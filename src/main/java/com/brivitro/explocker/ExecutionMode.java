/*
 * Enumerates three execution modes: RUNTIME, BINARY and SOURCE, ordinals 0 to 2.
 */
package com.brivitro.explocker;

public enum ExecutionMode {
    RUNTIME, BINARY, SOURCE
}
