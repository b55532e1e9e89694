package com.brivitro.explocker;

import com.brivitro.explocker.db.DaoMaster;
import com.brivitro.explocker.db.DaoSession;
import com.brivitro.explocker.db.ZtoSqlOpenHelper;
import com.brivitro.explocker.inject.module.ExpLockerModule;

import dagger.internal.Factory;

/**
 * Opens the app's local database on the module's context (ZtoSqlOpenHelper keeps the rows of its
 * tables across schema upgrades) and hands it out as the view models' local data source.
 */
public final class LocalDataSourceFactory implements Factory<LocalDataSource<Object>> {
    public final ExpLockerModule module;

    public LocalDataSourceFactory(ExpLockerModule module) {
        this.module = module;
    }

    @Override
    public LocalDataSource<Object> get() {
        DaoSession session = new DaoMaster(new ZtoSqlOpenHelper(module.context, "explocker.db").getWritableDb()).newSession();
        return new LocalDataSource<>(new DaoSessionDatabase(session));
    }
}
