/*
 * Chains two TypeResolver instances. Types and annotations pass through the first resolver and
 * then the second. Key lookups try the first and fall back to the second. Each approximation flag
 * is true when either resolver reports true.
 */
package com.brivitro.explocker;

/**
 * Composition of two TypeResolvers.
 */
public final class CompositeTypeResolver extends TypeResolver {
    public final TypeResolver first;
    public final TypeResolver second;

    public CompositeTypeResolver(TypeResolver first, TypeResolver second, ConstructorMarker marker) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean approximatesCaptured() {
        return first.approximatesCaptured() || second.approximatesCaptured();
    }

    @Override
    public boolean approximatesContravariant() {
        return first.approximatesContravariant() || second.approximatesContravariant();
    }

    @Override
    public KotlinType transformTopLevelType(KotlinType topLevelType, Config2 position) {
        KotlinIntrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        KotlinIntrinsics.checkNotNullParameter(position, "position");
        // The order matters here: the second resolver transforms the first one's output, not the
        // original type.
        return this.second.transformTopLevelType(this.first.transformTopLevelType(topLevelType, position), position);
    }

    @Override
    public AnnotationDescriptor get(KotlinType key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        AnnotationDescriptor t = this.first.get(key);
        // The second resolver is asked only when the first returns null, so the first wins for any
        // key both can resolve.
        return t == null ? this.second.get(key) : t;

    }

    @Override
    public Annotations filterAnnotations(Annotations annotations) {
        KotlinIntrinsics.checkNotNullParameter(annotations, "annotations");
        // As with types, annotations filtered out by the first resolver never reach the second.
        return this.second.filterAnnotations(this.first.filterAnnotations(annotations));
    }
}
