/*
 * Holds two view id constants assigned in a static initializer.
 */
package com.brivitro.explocker;

public final class ViewIds6 {
    public static final int hierarchy;
    public static final int isexpand;

    static {
        hierarchy = 2131296858;
        isexpand = 2131296969;
    }
}
