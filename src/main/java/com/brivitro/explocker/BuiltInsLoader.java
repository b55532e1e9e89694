/*
 * Declares a factory for BuiltInsProvider objects. Companion.lazyImplementation wraps
 * ImplementationLoader.INSTANCE, which finds the implementation through ServiceLoader.
 */
package com.brivitro.explocker;

public interface BuiltInsLoader {
    /**
     * Lets callers reach the shared lazyImplementation holder through BuiltInsLoader.Companion.
     */
    public static final Companion Companion = BuiltInsLoader.Companion.INSTANCE;

    BuiltInsProvider createProvider(StorageManager storageManager, ClassDescriptor4 moduleDescriptor, Iterable<? extends WebLoadDelegate>
            packageFragments, ClassFilter classFilter, ClassPartsProvider additionalClassPartsProvider, boolean
                                                       isFallback);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final Lazy<BuiltInsLoader> lazyImplementation = CollectionUtils.lazy(LazyMode.PUBLICATION,
                ImplementationLoader.INSTANCE);
    }
}
