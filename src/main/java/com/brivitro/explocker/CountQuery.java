/*
 * Runs one fixed count statement on the DAO's database and returns the first column of the first
 * row. All copies share one ThreadLocal, so each thread reuses its own copy with the same dao and
 * sql.
 */
package com.brivitro.explocker;

import android.database.Cursor;

/**
 * Counts a table's rows. Each thread uses its own instance (forCurrentThread); one built on another thread is
 * refused.
 */
public class CountQuery<T> {
    private final AbstractDao<T, ?> dao;
    private final String sql;
    private final Thread ownerThread = Thread.currentThread();
    private final ThreadLocal<CountQuery<T>> perThread;

    CountQuery(AbstractDao<T, ?> dao, String sql) {
        this(dao, sql, new ThreadLocal<CountQuery<T>>());
        perThread.set(this);
    }

    private CountQuery(AbstractDao<T, ?> dao, String sql, ThreadLocal<CountQuery<T>> perThread) {
        this.dao = dao;
        this.sql = sql;
        this.perThread = perThread;
    }

    public CountQuery<T> forCurrentThread() {
        CountQuery<T> query = perThread.get();
        // The first call on a thread builds and caches a copy owned by that thread; later calls on
        // it return that copy.
        if (query == null) {
            query = new CountQuery<>(dao, sql, perThread);
            perThread.set(query);
        }
        return query;
    }

    public long count() {
        if (Thread.currentThread() != ownerThread) {
            throw new IllegalStateException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
        Cursor cursor = dao.db.rawQuery(sql, null);
        try {
            // No row throws instead of returning zero.
            if (!cursor.moveToNext()) {
                throw new IllegalStateException("No result for count");
            }
            return cursor.getLong(0);
        } finally {
            // Closed on every path, including the throw above.
            cursor.close();
        }
    }
}
