/*
 * Function applied to a database that turns its foreign key constraint checking on or off
 * according to the fixed flag, and returns null.
 */
package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyToggleFunction implements Function<SupportSQLiteDatabase, Void> {
    public final boolean enabled;

    public ForeignKeyToggleFunction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override public Void apply(SupportSQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(enabled);
        return null;
    }
}
