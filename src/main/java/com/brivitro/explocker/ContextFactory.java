/*
 * A Dagger factory that hands out the activity module's context, throwing a NullPointerException
 * with a fixed message instead of returning null.
 */
package com.brivitro.explocker;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
  public final ActivityModule module;

  public ContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return (Context) Preconditions.checkNotNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
