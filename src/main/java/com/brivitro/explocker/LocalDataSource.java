package com.brivitro.explocker;

/**
 * The app's local database, as the repositories reach it.
 */
public class LocalDataSource<T> {
    public DatabaseWrapper<T> databaseWrapper;

    public LocalDataSource(DatabaseWrapper<T> databaseWrapper) {
        this.databaseWrapper = databaseWrapper;
    }
}
