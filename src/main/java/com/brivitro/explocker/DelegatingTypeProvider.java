/*
 * TypeProvider that forwards all four overridden calls unchanged to the provider it was given at
 * construction. Before forwarding, each argument is first passed to
 * Intrinsics.checkNotNullParameter with its parameter name.
 */
package com.brivitro.explocker;

public final class DelegatingTypeProvider extends TypeProvider {
    /**
     * The only state, so every result is whatever this provider returns.
     */
    public final TypeProvider delegate;

    public DelegatingTypeProvider(TypeProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public AnnotationDescriptor getAnnotation(AbstractKotlinType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.delegate.getAnnotation(key);
    }

    @Override
    public boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public AbstractKotlinType resolveType(AbstractKotlinType topLevelType, TypePosition position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return this.delegate.resolveType(topLevelType, position);
    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }
}
