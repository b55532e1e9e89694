/*
 * Interface for objects that expose their current state as an untyped Object.
 */
package com.brivitro.explocker;

public interface Stateful {
    Object getState();
}
