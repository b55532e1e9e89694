package com.brivitro.explocker;

import io.reactivex.Observable;

/**
 * Where a view model's requests go: remoteDataSource runs them against the gateway (through its
 * ItemHolder's ApiRepository) and answers local queries.
 */
public class BaseRepository<T> {
    public final QueryHolder<T> remoteDataSource;
    public final ItemHolder localDataSource;

    public BaseRepository(QueryHolder<T> remoteDataSource, ItemHolder localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /** The stream that runs the request. */
    public Observable fetch(BaseHttpRequest api) {
        Observable observable = remoteDataSource != null ? remoteDataSource.queryOne(api) : null;
        if (observable == null && localDataSource != null && localDataSource.item != null) {
            observable = localDataSource.item.buildObservable(api);
        }
        return observable;
    }
}
