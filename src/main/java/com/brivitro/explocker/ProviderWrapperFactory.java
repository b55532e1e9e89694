/*
 * Dagger factory whose get() takes a DatabaseWrapper from the provider and wraps it in a new
 * LocalDataSource, so each call yields a fresh instance.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.inject.module.ExpLockerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class ProviderWrapperFactory implements Factory {
    public final ExpLockerModule module;

    public final Provider<DatabaseWrapper<Object>> provider;

    public ProviderWrapperFactory(ExpLockerModule module, Provider<DatabaseWrapper<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ExpLockerModule module = this.module;
        DatabaseWrapper<Object> wrapper = this.provider.get();
        // A null module throws NullPointerException here, and a null wrapper fails the next check
        // before LocalDataSource is built.
        Objects.requireNonNull(module);
        KotlinIntrinsics.checkNotNull(wrapper, "provider");
        return Preconditions.checkNotNull(new LocalDataSource(wrapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
