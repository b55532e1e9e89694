/*
 * A Dagger factory that requires a non-null module and then returns a new LifecycleRetryFactory on
 * each get; the module is not used for anything else.
 */
package com.brivitro.explocker;

import com.brivitro.componentlib.injection.module.SingletonModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class SingletonFactory implements Factory {
  public final SingletonModule module;

  public SingletonFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return Preconditions.checkNotNull(new LifecycleRetryFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
