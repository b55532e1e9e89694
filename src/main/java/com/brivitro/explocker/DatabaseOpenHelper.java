/*
 * Wraps each SQLiteDatabase in a SqliteDatabaseWrapper, both for callers opening the database and
 * for the framework's create and upgrade callbacks, which it forwards to Database2 overloads.
 * Subclasses override those overloads, which do nothing by default.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper that hands the DAOs' side a {@link Database2} and passes create and upgrade on as Database2 calls.
 */
public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

    public DatabaseOpenHelper(Context context, String name, int version) {
        // A null CursorFactory makes SQLite use its default cursors.
        this(context, name, null, version);
    }

    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public Database2 getWritableDb() {
        return new SqliteDatabaseWrapper(getWritableDatabase());
    }

    public Database2 getReadableDb() {
        return new SqliteDatabaseWrapper(getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file is first created, inside the framework's transaction, so
        // tables created in the Database2 overload are committed or rolled back with it.
        onCreate(new SqliteDatabaseWrapper(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called when the stored version is below the version given to the constructor, e.g. old 1
        // and new 2.
        onUpgrade(new SqliteDatabaseWrapper(db), oldVersion, newVersion);
    }

    public void onCreate(Database2 db) {
    }

    public void onUpgrade(Database2 db, int oldVersion, int newVersion) {
    }
}
