/*
 * Adapts an Android SQLiteDatabase to the Database2 interface by forwarding each call directly to
 * the wrapped database. Compiled statements are the one result that is re-wrapped, in
 * SQLiteStatementWrapper, so callers get a DatabaseStatement instead of the platform type.
 */
package com.brivitro.explocker;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabaseWrapper implements Database2 {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Uses the platform's transaction protocol: call beginTransaction, then
     * setTransactionSuccessful, then endTransaction. Ending without marking success rolls the
     * changes back.
     */
    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        return new SQLiteStatementWrapper(this.database.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }

    @Override
    public Object getDatabase() {
        return this.database;
    }
}
