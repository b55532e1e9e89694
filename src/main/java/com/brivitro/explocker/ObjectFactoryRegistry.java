/*
 * Keeps a map from class to Wrapper.Factory, plus a default factory that wraps any object in a
 * ValueHolder whose get returns that object and whose dispose does nothing.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ObjectFactoryRegistry {
    public static final Wrapper.Factory<?> defaultFactory = new Wrapper.Factory<Object>() {
        @Override
        @NonNull
        public Wrapper<Object> wrap(@NonNull Object value) {
            return new ValueHolder(value);
        }

        @Override
        @NonNull
        public Class<Object> getWrappedClass() {
            // The default factory reports no wrapped class; this call always throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    public final Map<Class<?>, Wrapper.Factory<?>> factories = new HashMap<>();

    public static final class ValueHolder implements Wrapper<Object> {
        public final Object value;

        public ValueHolder(@NonNull Object value) {
            this.value = value;
        }

        @Override
        @NonNull
        public Object get() {
            return value;
        }

        @Override
        public void dispose() {
        }
    }
}
