/*
 * Converter that returns values untouched: convert and deserialize give back their input whatever
 * the target type, and canHandle defers to Preconditions2.isSupported.
 */
package com.brivitro.explocker;

import java.lang.reflect.Type;

public final class PassThroughConverter implements JsonConverter, ValueConverter {
    @Override
    public final boolean canHandle(Class<?> it) {
        return Preconditions2.isSupported(it);
    }

    @Override
    public final Object convert(Object obj) {
        return obj;
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return obj;
    }
}
