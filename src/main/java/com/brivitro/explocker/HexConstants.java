/*
 * Holds one int constant, assigned zero in the static initializer.
 */
package com.brivitro.explocker;

public class HexConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        "0123456789ABCDEF".toCharArray();
    }

}
