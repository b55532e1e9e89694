/*
 * Deletes rows when applied to a database: apply casts its argument to SupportSQLiteDatabase, then
 * calls delete with the stored table, where clause and bind arguments, returning the deleted row
 * count boxed as an Integer.
 */
package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DeleteQuery implements Function {
    public final String tableName;
    public final String whereClause;
    public final Object[] whereArgs;

    public DeleteQuery(String tableName, String whereClause, Object[] whereArgs) {
        this.tableName = tableName;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object apply(Object database) {
        String tableName = this.tableName;
        String whereClause = this.whereClause;
        Object[] whereArgs = this.whereArgs;
        return ((SupportSQLiteDatabase) database).delete(tableName, whereClause, whereArgs);
    }
}
