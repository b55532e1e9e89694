/*
 * Captures the arguments of a SQLite update so the update can run later on any database passed to
 * apply, which returns the number of rows changed.
 */
package com.brivitro.explocker;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UpdateFunction implements Function<SupportSQLiteDatabase, Integer> {

    public final String table;
    public final int conflictAlgorithm;
    public final ContentValues values;
    public final String whereClause;
    public final Object[] whereArgs;

    public UpdateFunction(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Integer apply(SupportSQLiteDatabase db) {
        // The fields are passed in the order that SupportSQLiteDatabase.update expects: table,
        // conflict algorithm, values, where clause and where arguments.
        return db.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
