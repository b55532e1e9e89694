package com.brivitro.explocker;

import com.brivitro.explocker.inject.module.ExpLockerModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The repository that the list and store view models are built on: the query holder, with the
 * remote data source to fall back on.
 */
public final class RemoteLocalRepositoryFactory implements Factory<RemoteLocalRepository<Object>> {
    public final ExpLockerModule module;
    public final Provider<ItemHolder> remoteDataSourceProvider;
    public final Provider<QueryHolder<Object>> localRepositoryProvider;

    public RemoteLocalRepositoryFactory(ExpLockerModule module, Provider<ItemHolder> remoteDataSourceProvider,
                                        Provider<QueryHolder<Object>> localRepositoryProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localRepositoryProvider = localRepositoryProvider;
    }

    @Override
    public RemoteLocalRepository<Object> get() {
        return new RemoteLocalRepository<>(localRepositoryProvider.get(), remoteDataSourceProvider.get());
    }
}
