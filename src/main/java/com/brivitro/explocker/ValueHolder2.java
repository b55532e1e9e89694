/*
 * Immutable carrier of an integer code, an ActionBase and a label, marked as ValueMarker.
 */
package com.brivitro.explocker;

public final class ValueHolder2 implements ValueMarker {
    public final int code;
    public final ActionBase info;
    public final String label;

    public ValueHolder2(int code, ActionBase info, String label){
        this.code = code;
        this.info = info;
        this.label = label;
    }
}
