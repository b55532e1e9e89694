package com.brivitro.explocker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The view models' query holder: requests go to the remote data source, whole tables come from
 * the local one.
 */
public final class LocalRepositoryFactory implements Factory<QueryHolder<Object>> {
    public final Provider<ItemHolder> remoteDataSourceProvider;
    public final Provider<LocalDataSource<Object>> localDataSourceProvider;

    public LocalRepositoryFactory(Provider<ItemHolder> remoteDataSourceProvider,
                                  Provider<LocalDataSource<Object>> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public QueryHolder<Object> get() {
        return new QueryHolder<>(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }
}
