/*
 * Serializable mutable boolean box whose toString prints only the value, "true" or "false".
 */
package com.brivitro.explocker;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {

    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
