/*
 * Ties the schema together at version 2. The static helpers create or drop the ex_company and
 * TRACK_EVENT_NODE tables, and the nested open helpers call them when the database is created or
 * upgraded. Each DaoMaster instance registers both DAO classes on one database so it can hand out
 * DaoSession objects. newDevSession strings these steps together: it opens a writable database
 * through DevOpenHelper, wraps it in a master and starts a default session.
 */
package com.brivitro.explocker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brivitro.explocker.Database2;
import com.brivitro.explocker.DatabaseOpenHelper;
import com.brivitro.explocker.SqliteDatabaseWrapper;
import com.brivitro.explocker.SessionType;
import com.brivitro.explocker.AbstractDaoMaster;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helpers and to the superclass constructor, so the helper and the
     * master work with one version number.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database2 db, boolean ifNotExists) {
        // With ifNotExists true, the IF NOT EXISTS clause lets this run on a database that already
        // has the tables; with false, SQLite rejects the CREATE for any table that exists.
        ExpressCompanyDao.createTable(db, ifNotExists);
        TrackEventNodeDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database2 db, boolean ifExists) {
        // With ifExists false, SQLite rejects a DROP of a table that is absent; DevOpenHelper
        // passes true so an upgrade works even if a table was never created.
        ExpressCompanyDao.dropTable(db, ifExists);
        TrackEventNodeDao.dropTable(db, ifExists);
    }

    /** Opens a writable database with a {@link DevOpenHelper} and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and a new master, and the session gets the default
        // SessionType.Session through newSession().
        Database2 db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database2 db) {
            // Passes false, so this expects neither table to exist yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database2 db, int oldVersion, int newVersion) {
            // Whatever oldVersion and newVersion are, every upgrade discards all stored rows of
            // both tables before recreating them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw platform database in SqliteDatabaseWrapper, so both constructors end in
        // the Database2 one.
        this(new SqliteDatabaseWrapper(db));
    }

    public DaoMaster(Database2 db) {
        super(db, SCHEMA_VERSION);
        // DaoSession later looks up the config for each of these two DAO classes in daoConfigMap
        // by class.
        registerDaoClass(ExpressCompanyDao.class);
        registerDaoClass(TrackEventNodeDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Same as newSession(SessionType.Session); both overloads pass the inherited db and
        // daoConfigMap on to the session.
        return new DaoSession(db, SessionType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(SessionType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
