/*
 * Dagger factory that builds no session itself: it takes the local data source from its provider
 * and unwraps the DaoSession held by that source's database wrapper, so callers share the session
 * that source opened.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.db.DaoSession;
import com.brivitro.explocker.inject.module.ExpLockerModule;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The session of the local database that the local data source opened.
 */
public final class DaoSessionFactory implements Factory<DaoSession> {
    public final ExpLockerModule module;
    public final Provider<LocalDataSource<Object>> localDataSourceProvider;

    public DaoSessionFactory(ExpLockerModule module, Provider<LocalDataSource<Object>> localDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DaoSession get() {
        // The cast requires the source's databaseWrapper to be a DaoSessionDatabase; any other
        // wrapper type throws ClassCastException.
        return ((DaoSessionDatabase) localDataSourceProvider.get().databaseWrapper).session;
    }
}
