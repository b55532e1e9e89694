package com.brivitro.explocker;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for parsing: an anonymous subclass such as
 * {@code new TypeReference2<List<Bean>>() {}} gives that full type through getType.
 */
public abstract class TypeReference2<T> {
    private final Type type;

    protected TypeReference2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeReference2 needs its type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
