/*
 * Holds one shared static String array, which is null until some code assigns it.
 */
package com.brivitro.explocker;

public final class StringArrayHolder {
    /**
     * 存储值
     */
    public static String[] values;
}
