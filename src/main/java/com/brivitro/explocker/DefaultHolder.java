/*
 * Exposes DefaultValueImpl.INSTANCE as one shared static DefaultValue.
 */
package com.brivitro.explocker;

public final class DefaultHolder {
    public static final DefaultValue defaultInstance = DefaultValueImpl.INSTANCE;
}
