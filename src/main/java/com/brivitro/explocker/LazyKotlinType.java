/*
 * Type whose underlying type is computed on demand through a storage manager. The constructor
 * wraps computation with createLazyValue, and getComputedType invokes that lazy value. isComputed
 * inspects the lazy value's state without invoking it, and refineType builds another lazy instance
 * on the same storage manager.
 */
package com.brivitro.explocker;

public final class LazyKotlinType extends DelegatingKotlinType {
    public final ValueFactory<AbstractKotlinType> computation;
    public final TypedCallback<AbstractKotlinType> lazyValue;
    public final TypeStorage storageManager;

    public LazyKotlinType(TypeStorage storageManager, ValueFactory<? extends AbstractKotlinType> computation) {
        super();
        NullChecks.checkParameterIsNotNull(storageManager, "storageManager");
        NullChecks.checkParameterIsNotNull(computation, "computation");
        this.storageManager = storageManager;
        this.computation = (ValueFactory<AbstractKotlinType>) computation;
        this.lazyValue = storageManager.createLazyValue(computation);
    }

    @Override
    public AbstractKotlinType getComputedType() {
        return this.lazyValue.invoke();
    }

    @Override
    public boolean isComputed() {
        // The cast expects createLazyValue to have returned a LockingStorage.LazyValue; any other
        // TypedCallback throws ClassCastException.
        LockingStorage.LazyValue lazy = (LockingStorage.LazyValue) this.lazyValue;
        // NOT_COMPUTED and COMPUTING both count as not computed, so a computation still in
        // progress reports false.
        return (lazy.state == LockingStorage.State.NOT_COMPUTED || lazy.state == LockingStorage.State.COMPUTING) ? false : true;
    }

    @Override
    public AbstractKotlinType refineType(BuildOptions kotlinTypeRefiner) {
        NullChecks.checkParameterIsNotNull(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new LazyKotlinType(this.storageManager, new LazyRefinedType(kotlinTypeRefiner, this));
    }
}
