package com.brivitro.explocker;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CacheSizeSetter implements Function {
  public final long maximumSize;

  @Override
  public final Object apply(Object db) {
    // Throws ClassCastException unless db is a SupportSQLiteDatabase. Returns the boxed size
    // SQLite actually applied.
    return ((SupportSQLiteDatabase) db).setMaximumSize(this.maximumSize);
  }

  public CacheSizeSetter(long maximumSize) {
    this.maximumSize = maximumSize;
  }
}
