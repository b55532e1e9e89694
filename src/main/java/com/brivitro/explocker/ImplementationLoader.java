/*
 * Finds the BuiltInsLoader implementations registered as Java services and returns the first one.
 * It throws IllegalStateException when none is registered.
 * BuiltInsLoader.Companion.lazyImplementation is built from INSTANCE.
 */
package com.brivitro.explocker;

import java.util.ServiceLoader;

public final class ImplementationLoader extends Lambda<BuiltInsLoader> implements Callback2<BuiltInsLoader> {
    public static final ImplementationLoader INSTANCE = new ImplementationLoader();

    public ImplementationLoader() {
        super(0);
    }

    @Override
    public final BuiltInsLoader invoke() {
        // Uses BuiltInsLoader's own class loader, so the service registration must be visible to
        // that loader.
        ServiceLoader<BuiltInsLoader> implementations = ServiceLoader.load(BuiltInsLoader.class,
                BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // Any other registered implementations are ignored.
        BuiltInsLoader implementation = (BuiltInsLoader) ArrayUtils.firstOrNull(implementations);
        if (implementation == null) {
            throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        }
        return implementation;
    }
}
