/*
 * Pairs a simple type with an enhancement type used for warnings, while presenting the delegate as
 * the type itself: getOrigin and getDelegate both return the delegate. Each transformation returns
 * a new instance. Refinement refines both halves and nullability changes apply to both. Annotation
 * replacement and delegate replacement touch only the delegate and keep the enhancement.
 */
package com.brivitro.explocker;

public final class EnhancedSimpleType extends DelegatingSimpleType implements EnhancedType {
    public final AbstractKotlinType2 delegate;
    public final AbstractKotlinType enhancement;

    @Override
    public EnhancedSimpleType refine(BuildOptions kotlinTypeRefiner) {
        NullChecks.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        AbstractKotlinType2 refinedDelegate = (AbstractKotlinType2) kotlinTypeRefiner.refineType(this.delegate);
        AbstractKotlinType refinedEnhancement = kotlinTypeRefiner.refineType(this.enhancement);
        // refineType returns a general type, so the refined delegate is cast back to
        // AbstractKotlinType2; this throws ClassCastException if refinement yields another kind.
        return new EnhancedSimpleType(refinedDelegate, refinedEnhancement);
    }

    @Override
    public BaseTypeBuilder getOrigin() {
        return this.delegate;
    }

    @Override
    public AbstractKotlinType getEnhancement() {
        return this.enhancement;
    }

    @Override
    public AbstractKotlinType2 getDelegate() {
        return this.delegate;
    }

    @Override
    public DelegatingSimpleType replaceDelegate(AbstractKotlinType2 delegate) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        return new EnhancedSimpleType(delegate, this.enhancement);
    }

    @Override
    public String toString() {
        // For enhancement E and delegate D this prints "[@EnhancedForWarnings(E)] D".
        return StringUtils.newBuilder("[@EnhancedForWarnings(").append(this.enhancement).append(")] ")
                .append(this.delegate).toString();
    }

    @Override
    public AbstractKotlinType2 withNullabilityImpl(boolean nullable) {
        // The enhancement is expanded before its flag is set, and the pair is wrapped again by
        // TypeEnhancements.wrapEnhancement. The cast requires that call to return an
        // AbstractKotlinType2.
        return (AbstractKotlinType2) TypeEnhancements.wrapEnhancement(this.delegate.withNullabilityImpl(nullable), this.enhancement.getExpandedType().withFlag(nullable));
    }

    @Override
    public AbstractKotlinType2 refineSimple(BuildOptions options) {
        return this.refine(options);
    }

    @Override
    public AbstractKotlinType2 withArgumentsImpl(Annotations newAnnotations) {
        NullChecks.checkNotNullParameter(newAnnotations, "newAnnotations");
        return (AbstractKotlinType2) TypeEnhancements.wrapEnhancement(this.delegate.withArgumentsImpl(newAnnotations), this.enhancement);
    }

    @Override
    public BaseTypeBuilder withOptions(BuildOptions settings) {
        return this.refine(settings);
    }

    public EnhancedSimpleType(AbstractKotlinType2 delegate, AbstractKotlinType enhancement) {
        super();
        NullChecks.checkNotNullParameter(delegate, "delegate");
        NullChecks.checkNotNullParameter(enhancement, "enhancement");

        this.delegate = delegate;
        this.enhancement = enhancement;
    }
}
