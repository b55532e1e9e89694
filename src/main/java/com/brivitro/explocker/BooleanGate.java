/*
 * Single-method contract that answers one yes-or-no enabled query.
 */
package com.brivitro.explocker;

public interface BooleanGate {
    boolean isEnabled2();
}
