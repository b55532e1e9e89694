/*
 * Wraps a RoomDatabase as an androidx Function: apply casts its input to SupportSQLiteDatabase,
 * hands it to the database's 锟斤拷 method and always returns null.
 */
package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback implements Function {
    public final RoomDatabase database;

    @Override
    public final Object apply(Object input) {
        // An input that is not a SupportSQLiteDatabase throws ClassCastException here.
        database.锟斤拷((SupportSQLiteDatabase) input);
        return null;
    }

    public DatabaseCallback(RoomDatabase database) {
        this.database = database;
    }

}
