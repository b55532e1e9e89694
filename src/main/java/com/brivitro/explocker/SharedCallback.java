/*
 * Gives one shared BaseDialog2.Callback instance, INSTANCE, and declares nothing else.
 */
package com.brivitro.explocker;

public final class SharedCallback implements BaseDialog2.Callback {
    public static final SharedCallback INSTANCE = new SharedCallback();
}
