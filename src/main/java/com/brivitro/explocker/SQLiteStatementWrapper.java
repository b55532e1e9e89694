/*
 * Adapts a platform SQLiteStatement to the DatabaseStatement interface; each method passes its
 * arguments straight to delegate and returns the delegate's result unchanged. The wrapper keeps no
 * state of its own, so closing it closes the statement underneath, and bindings set directly on
 * delegate are the same ones clearBindings resets.
 */
package com.brivitro.explocker;

import android.database.sqlite.SQLiteStatement;

/**
 * A platform SQLiteStatement as a {@link DatabaseStatement}; the DAOs bind on {@link #delegate} directly.
 */
public class SQLiteStatementWrapper implements DatabaseStatement {
    public final SQLiteStatement delegate;

    public SQLiteStatementWrapper(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.execute();
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        delegate.clearBindings();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
