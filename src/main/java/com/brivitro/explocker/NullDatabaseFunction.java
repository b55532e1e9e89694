/*
 * A function that takes a SupportSQLiteDatabase and returns null for every input; because it holds
 * no state, the shared INSTANCE serves all callers.
 */
package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class NullDatabaseFunction implements Function {
    public static final NullDatabaseFunction INSTANCE = new NullDatabaseFunction();

    public final Object apply(Object database) {
        // An input that is not a SupportSQLiteDatabase fails this cast with a ClassCastException.
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
        return null;
    }
}
