/*
 * Dagger factory whose get returns the module's transformer field on each call. Dagger's
 * checkNotNull throws NullPointerException with the given message if that field is null.
 */
package com.brivitro.explocker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
* Provides the transformer held by the module.
 */
public final class ServiceFactory implements Factory<Transformer2> {
  public final FragmentModule module;

  public ServiceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public  Transformer2 get() {
    return Preconditions.checkNotNull(module.transformer, "Cannot return null from a non-@Nullable @Provides method");
  }
}
