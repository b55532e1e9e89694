/*
 * Dagger factory returning the LifecycleOwner stored in a FragmentModule, read afresh on each
 * get(). A null field throws NullPointerException with the given message instead of being
 * returned.
 */
package com.brivitro.explocker;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerFactory implements Factory<LifecycleOwner> {
    public final FragmentModule module;

    public LifecycleOwnerFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public LifecycleOwner get() {
        LifecycleOwner lifecycleOwner = this.module.lifecycleOwner;
        return Preconditions.checkNotNull(lifecycleOwner, "Cannot return null from a non-@Nullable @Provides method");
    }
}
