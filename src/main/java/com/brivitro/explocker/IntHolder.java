/*
 * Mutable, serializable box for one int; toString prints just the number, so an element of 42
 * prints "42".
 */
package com.brivitro.explocker;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
