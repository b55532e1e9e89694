/*
 * Holds one static, publicly writable reference to an instance of this class.
 */
package com.brivitro.explocker;

public class SharedHolder implements Callback2 {
    public static SharedHolder instance;
}
