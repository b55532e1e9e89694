/*
 * Dagger factory that hands out the module's ssoClient field, read anew on each get().
 */
package com.brivitro.explocker;

import com.brivitro.componentlib.injection.module.SingletonModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModuleFactory implements Factory {
  public final SingletonModule module;

  public SingletonModuleFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // A null field makes checkNotNull throw NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.ssoClient, "Cannot return null from a non-@Nullable @Provides method");
  }
}
