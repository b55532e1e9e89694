/*
 * A Descriptor2 exposing a StoredValue; setListener returns a ValueHolder3.
 */
package com.brivitro.explocker;

public interface ValueHolder3 extends Descriptor2 {
    StoredValue getValue();

    ValueHolder3 setListener(ValueListener listener);
}
