/*
 * Stores TrackEventNode objects in the TRACK_EVENT_NODE table, whose columns are _id, EVENT_CODE,
 * MESSAGE and STAMP_TIME in that order. DaoMaster drives the static DDL methods. The instance
 * methods convert in both directions: they bind fields to parameters 1 to 4 and read them back
 * from cursor columns offset to offset+3. So the Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets must all change together. After an insert,
 * updateKeyAfterInsert writes the generated id into the entity.
 */
package com.brivitro.explocker.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivitro.explocker.Database2;
import com.brivitro.explocker.DatabaseStatement;
import com.brivitro.explocker.SQLiteStatementWrapper;
import com.brivitro.explocker.DaoConfig;
import com.brivitro.explocker.AbstractDao;
import com.brivitro.explocker.ColumnInfo;

/** 
 * DAO for table "TRACK_EVENT_NODE".
*/
public class TrackEventNodeDao extends AbstractDao<TrackEventNode, Long> {

    public static final String TABLENAME = "TRACK_EVENT_NODE";

    /**
     * Properties of entity TrackEventNode, used for referencing column names.
    */
    public static class Properties {
        /**
         * The key property is named id but its column is _id; ordinal 0 still makes it the first
         * column.
         */
        public final static ColumnInfo Id = new ColumnInfo(0, Long.class, "id", true, "_id");
        public final static ColumnInfo Event_code = new ColumnInfo(1, String.class, "event_code", false, "EVENT_CODE");
        public final static ColumnInfo Message = new ColumnInfo(2, String.class, "message", false, "MESSAGE");
        public final static ColumnInfo StampTime = new ColumnInfo(3, String.class, "stampTime", false, "STAMP_TIME");
    }


    public TrackEventNodeDao(DaoConfig config) {
        super(config);
    }
    
    public TrackEventNodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database2 db, boolean ifNotExists) {
        // STAMP_TIME is stored as TEXT, so the time keeps whatever string form the caller set.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TRACK_EVENT_NODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_CODE\" TEXT," + // 1: event_code
                "\"MESSAGE\" TEXT," + // 2: message
                "\"STAMP_TIME\" TEXT" + // 3: stampTime
                ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database2 db, boolean ifExists) {
        // Removes every stored event row along with the table; DevOpenHelper calls this with
        // ifExists true before recreating the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_EVENT_NODE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TrackEventNode entity) {
        // The statement must be a SQLiteStatementWrapper, or this cast throws ClassCastException.
        SQLiteStatementWrapper wrapper = (SQLiteStatementWrapper) stmt;
        // Without this, binding an entity with a null message after one with text on the same
        // reused statement would keep the old text.
        wrapper.delegate.clearBindings();
 
        java.lang.Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns _id; a non-null id is
        // written as given and an insert uses it as the key.
        if (id != null) {
            wrapper.delegate.bindLong(1, id);
        }
 
        String event_code = entity.getEvent_code();
        if (event_code != null) {
            wrapper.delegate.bindString(2, event_code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            wrapper.delegate.bindString(3, message);
        }
 
        String stampTime = entity.getStampTime();
        if (stampTime != null) {
            wrapper.delegate.bindString(4, stampTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TrackEventNode entity) {
        // Works on the platform SQLiteStatement directly; its bind indexes and null handling must
        // stay identical to the overload above.
        stmt.clearBindings();
 
        java.lang.Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String event_code = entity.getEvent_code();
        if (event_code != null) {
            stmt.bindString(2, event_code);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        String stampTime = entity.getStampTime();
        if (stampTime != null) {
            stmt.bindString(4, stampTime);
        }
    }

    @Override
    public java.lang.Long readKey(Cursor cursor, int offset) {
        // Reads only _id at offset+0, null-checked, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override 
    public TrackEventNode readEntity(Cursor cursor, int offset) {
        // Values are passed in column order; the three String arguments would compile in any
        // order, so a swap would silently move, for example, the message into event_code.
        TrackEventNode entity = new TrackEventNode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // event_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // stampTime
        );
        return entity;
    }
     
    @Override 
    public void readEntity(Cursor cursor, TrackEventNode entity, int offset) {
        // Fills an existing instance in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEvent_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStampTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override 
    public final java.lang.Long updateKeyAfterInsert(TrackEventNode entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row; the same value is returned as a
        // Long.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public java.lang.Long getKey(TrackEventNode entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrackEventNode entity) {
        // The entity must be non-null; an instance built with the no-arg constructor has no key
        // until it is inserted.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
