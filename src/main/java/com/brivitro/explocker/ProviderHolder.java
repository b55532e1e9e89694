/*
 * Defines a provider that returns an instance for a given target, plus a companion singleton that
 * exposes a shared provider built from the empty source.
 */
package com.brivitro.explocker;

public interface ProviderHolder<T extends Object> {
    static Companion DEFAULT = Companion.INSTANCE;

    /**
     * Provides the instance for the given target.
     */
    T provide(ProviderTarget targetClass);
    
    static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final ProviderHolder EMPTY_PROVIDER = new SimpleProvider<>(EmptyProviderSource.INSTANCE);
    }
}
