/*
 * Pairs an expanded simple type with the abbreviation it was written as, and keeps the pair
 * together through every transformation. Each method builds a new instance from the two final
 * fields and never changes this one. Nullability changes apply to both halves, annotation changes
 * only to the delegate, and refinement runs the refiner over both.
 */
package com.brivitro.explocker;

public final class AbbreviatedKotlinType extends DelegatingKotlinType {
    /**
     * The half that type operations act on; getDelegate returns it to the superclass.
     */
    public final SimpleKotlinType delegate;
    public final SimpleKotlinType abbreviation;

    public AbbreviatedKotlinType(SimpleKotlinType delegate, SimpleKotlinType abbreviation) {
        super();
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public DelegatingKotlinType replaceDelegate(SimpleKotlinType delegate) {
        return new AbbreviatedKotlinType(delegate, abbreviation);
    }

    @Override
    public AbbreviatedKotlinType refine(BuildOptions kotlinTypeRefiner) {
        // Both refined results are cast back to SimpleKotlinType, so a refiner that returns any
        // other kind of type makes this throw ClassCastException.
        return new AbbreviatedKotlinType((SimpleKotlinType) kotlinTypeRefiner.refineType(delegate), (SimpleKotlinType) kotlinTypeRefiner.refineType(abbreviation));
    }

    public AbbreviatedKotlinType withNullabilityImpl(boolean newNullability) {
        return new AbbreviatedKotlinType(delegate.withNullability(newNullability), abbreviation.withNullability(newNullability));
    }

    @Override
    public BaseTypeBuilder withNewAnnotations(AnnotationDescriptor newAnnotations) {
        // The abbreviation keeps its old annotations; only the delegate receives the new ones.
        return new AbbreviatedKotlinType(delegate.replaceAnnotations(newAnnotations), abbreviation);
    }

    @Override
    public SimpleKotlinType withNullability(boolean newNullability) {
        return new AbbreviatedKotlinType(delegate.withNullability(newNullability), abbreviation.withNullability(newNullability));
    }

    @Override
    public SimpleKotlinType replaceAnnotations(AnnotationDescriptor newAnnotations) {
        return new AbbreviatedKotlinType(delegate.replaceAnnotations(newAnnotations), abbreviation);
    }

    @Override
    public BaseTypeBuilder makeNullableAsSpecified(boolean newNullability) {
        return withNullabilityImpl(newNullability);
    }

    @Override
    public BaseTypeBuilder refineUnwrapped(BuildOptions kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public SimpleKotlinType getDelegate() {
        return delegate;
    }

    @Override
    public SimpleKotlinType refineSimple(BuildOptions kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }
}
