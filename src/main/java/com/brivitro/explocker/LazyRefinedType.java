/*
 * Deferred computation that, each time it is invoked, runs the outer lazy type's computation and
 * passes the result through the refiner to get a refined type.
 */
package com.brivitro.explocker;

public final class LazyRefinedType extends Lambda<KotlinType> implements Callback2<KotlinType> {

    public final BuildOptions kotlinTypeRefiner;

    public final LazyKotlinType outer;

    public LazyRefinedType(BuildOptions refiner, LazyKotlinType outer) {
        super(0);
        kotlinTypeRefiner = refiner;
        this.outer = outer;
    }

    @Override
    public final KotlinType invoke() {
        return kotlinTypeRefiner.refine(outer.computation.invoke());
    }
}
