package com.brivitro.explocker;

import android.database.Cursor;
import android.database.SQLException;

/**
 * The local database as the DAOs use it (SQL, statements and transactions), whatever the engine under it.
 */
public interface Database2 {
    void beginTransaction();

    void close();

    DatabaseStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql) throws SQLException;

    boolean isDbLockedByCurrentThread();

    void setTransactionSuccessful();

    Cursor rawQuery(String sql, String[] selectionArgs);

    Object getDatabase();
}
