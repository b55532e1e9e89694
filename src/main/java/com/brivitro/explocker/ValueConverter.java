/*
 * Declares a type check, canHandle, and a value conversion, convert.
 */
package com.brivitro.explocker;

public interface ValueConverter {
    boolean canHandle(Class<?> supportedType);
    Object convert(Object location);
}
