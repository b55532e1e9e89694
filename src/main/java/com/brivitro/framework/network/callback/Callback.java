package com.brivitro.framework.network.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The answer of a ZNet request on the main thread: the body parsed as T (text for String, else
 * JSON), or the error.
 */
public abstract class Callback<T> {

    public abstract void onError(Exception e);

    public abstract void onResponse(T response);

    /** T as the subclass gives it. */
    public Type type() {
        for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                return ((ParameterizedType) superType).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
