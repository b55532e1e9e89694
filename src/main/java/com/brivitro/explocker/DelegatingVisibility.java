/*
 * Visibility that forwards its name and normalization to a wrapped VisibilityDelegate, converting
 * the delegate's normalized result back into a DescriptorVisibility.
 */
package com.brivitro.explocker;

public abstract class DelegatingVisibility extends DescriptorVisibility {

    public final VisibilityDelegate delegate;

    public DelegatingVisibility(VisibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public DescriptorVisibility normalize() {
        DescriptorVisibility visibility = VisibilityConversions.toDescriptorVisibility(getDelegate().normalize());
        return visibility;
    }

    @Override
    public String getName() {
        return getDelegate().getName();
    }

    /**
     * getName and normalize both read the delegate through this getter, so a subclass override
     * redirects both.
     */
    @Override
    public VisibilityDelegate getDelegate() {
        return this.delegate;
    }

}
