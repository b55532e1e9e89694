/*
 * Function that asks a SQLite database whether it needs an upgrade to the stored version and
 * returns that boolean boxed as an Object.
 */
package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class UpgradeFunction implements Function {
    public final int version;

    public UpgradeFunction(int version) {
        this.version = version;
    }

    @Override
    public final Object apply(Object database) {
        // Any input that is not a SupportSQLiteDatabase causes a ClassCastException here.
        return ((SupportSQLiteDatabase) database).needUpgrade(this.version);
    }
}
