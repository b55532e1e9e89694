/*
 * Attaches a fixed Annotations set to a delegated simple type, and getAnnotations returns that
 * set. replaceDelegate builds a new wrapper around the new delegate, so the annotations survive
 * delegate swaps.
 */
package com.brivitro.explocker;

public final class AnnotatedDelegateType extends DelegatingSimpleTypeImpl {
    public final Annotations annotations;

    @Override
    public DelegatingSimpleType replaceDelegate(AbstractKotlinType2 delegate) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        return new AnnotatedDelegateType(delegate, this.annotations);
    }

    @Override
    public Annotations getAnnotations() {
        return this.annotations;
    }

    /**
     * The null checks run after super(delegate) because Java requires the super call to come
     * first.
     */
    public AnnotatedDelegateType(AbstractKotlinType2 delegate, Annotations annotations) {
        super(delegate);
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(annotations, "annotations");
        this.annotations = annotations;
    }
}
