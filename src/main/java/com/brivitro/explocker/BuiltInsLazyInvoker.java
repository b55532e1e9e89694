/*
 * Zero-argument lazy factory: each invoke call builds a new BuiltInsProvider.Settings from the
 * module descriptor and flag captured at construction.
 */
package com.brivitro.explocker;

public final class BuiltInsLazyInvoker extends Lambda<BuiltInsProvider.Settings> implements Function0<BuiltInsProvider.Settings> {
    public final ClassDescriptor4 moduleDescriptor;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    @Override
    public BuiltInsProvider.Settings invoke() {
        // Nothing is cached, so every call returns a fresh Settings object.
        return new BuiltInsProvider.Settings(moduleDescriptor, isAdditionalBuiltInsFeatureSupported);
    }

    public BuiltInsLazyInvoker(ClassDescriptor4 moduleDescriptor, boolean isAdditionalBuiltInsFeatureSupported) {
        super(0);
        this.moduleDescriptor = moduleDescriptor;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
