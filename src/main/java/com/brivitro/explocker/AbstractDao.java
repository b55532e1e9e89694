/*
 * Generic single-table access that builds its SQL from the DaoConfig's table name, column list and
 * first key column, leaving to subclasses how an entity's fields are bound, how a row is read back
 * and how the key is set after an insert. When the config carries an identity scope, inserts and
 * loads put each keyed entity there, so loading the same row again returns the same object, and
 * deletes remove it. Batch inserts and deletes reuse one compiled statement inside a transaction;
 * single calls compile and close their own.
 */
package com.brivitro.explocker;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the entities of one table. Subclasses bind an entity's fields to the insert statement and read
 * them back from a cursor, in the order of their Properties.
 */
public abstract class AbstractDao<T, K> {
    public final DaoConfig config;
    public final Database2 db;
    public final AbstractDaoSession session;

    public AbstractDao(DaoConfig config) {
        // Without a session argument, session stays null.
        this(config, null);
    }

    public AbstractDao(DaoConfig config, AbstractDaoSession daoSession) {
        this.config = config;
        this.db = config.db;
        this.session = daoSession;
    }

    public abstract void bindValues(DatabaseStatement stmt, T entity);

    public abstract void bindValues(SQLiteStatement stmt, T entity);

    public abstract K readKey(Cursor cursor, int offset);

    public abstract T readEntity(Cursor cursor, int offset);

    public abstract void readEntity(Cursor cursor, T entity, int offset);

    public abstract K updateKeyAfterInsert(T entity, long rowId);

    public abstract K getKey(T entity);

    public abstract boolean hasKey(T entity);

    public abstract boolean isEntityUpdateable();

    @SuppressWarnings("unchecked")
    private IdentityScope<K, T> scope() {
        // Unchecked cast to this DAO's key and entity types; the scope may be null, and each
        // caller checks for that.
        return (IdentityScope<K, T>) config.identityScope;
    }

    String quotedColumns(String prefix) {
        // Example: columns _id and NAME with prefix "T." give T."_id",T."NAME"; an empty prefix
        // gives the insert's column list.
        StringBuilder sb = new StringBuilder();
        for (String column : config.allColumns) {
            if (sb.length() > 0) sb.append(',');
            sb.append(prefix).append('"').append(column).append('"');
        }
        return sb.toString();
    }

    String selectAll() {
        // The T alias matches the T. prefix on each column, and the columns come in allColumns
        // order, the order readEntity reads from offset 0.
        return "SELECT " + quotedColumns("T.") + " FROM \"" + config.tablename + "\" T";
    }

    /** Inserts the entity, writes the new row id back into it and returns the row id. */
    public long insert(T entity) {
        // A new statement per call, closed in finally even when binding or executing throws.
        DatabaseStatement stmt = db.compileStatement("INSERT INTO \"" + config.tablename + "\" ("
                + quotedColumns("") + ") VALUES (" + placeholders(config.allColumns.length) + ")");
        try {
            return insert(stmt, entity);
        } finally {
            stmt.close();
        }
    }

    private long insert(DatabaseStatement stmt, T entity) {
        bindValues(stmt, entity);
        long rowId = stmt.executeInsert();
        // The subclass writes the row id into the entity and returns its key; a null key keeps the
        // entity out of the scope.
        K key = updateKeyAfterInsert(entity, rowId);
        IdentityScope<K, T> scope = scope();
        if (scope != null && key != null) {
            scope.put(key, entity);
        }
        return rowId;
    }

    /** Inserts all entities in one transaction: either all rows are stored or none. */
    public void insertInTx(Iterable<T> entities) {
        DatabaseStatement stmt = db.compileStatement("INSERT INTO \"" + config.tablename + "\" ("
                + quotedColumns("") + ") VALUES (" + placeholders(config.allColumns.length) + ")");
        // If any insert throws, setTransactionSuccessful is skipped, so endTransaction ends the
        // transaction without marking it successful; the statement is closed either way.
        db.beginTransaction();
        try {
            for (T entity : entities) {
                insert(stmt, entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            stmt.close();
        }
    }

    /** Deletes the entity's row by its key; an entity without a key is refused. */
    public void delete(T entity) {
        K key = getKey(entity);
        // With no key there is no row to match, so the call throws.
        if (key == null) {
            throw new IllegalArgumentException("Entity has no key");
        }
        // The row is matched on pkColumns[0] only.
        DatabaseStatement stmt = db.compileStatement("DELETE FROM \"" + config.tablename + "\" WHERE \""
                + config.pkColumns[0] + "\"=?");
        try {
            deleteByKey(stmt, key);
        } finally {
            stmt.close();
        }
    }

    private void deleteByKey(DatabaseStatement stmt, K key) {
        // Numeric keys bind as a long (an Integer 5 binds as 5L); any other key binds as its
        // String.valueOf text.
        if (key instanceof Number) {
            stmt.bindLong(1, ((Number) key).longValue());
        } else {
            stmt.bindString(1, String.valueOf(key));
        }
        stmt.execute();
        IdentityScope<K, T> scope = scope();
        if (scope != null) {
            // Removing the key from the scope keeps a later load from returning the deleted
            // object.
            scope.remove(key);
        }
    }

    /** Deletes the rows of all entities in one transaction. */
    public void deleteInTx(Iterable<T> entities) {
        DatabaseStatement stmt = db.compileStatement("DELETE FROM \"" + config.tablename + "\" WHERE \""
                + config.pkColumns[0] + "\"=?");
        db.beginTransaction();
        try {
            for (T entity : entities) {
                K key = getKey(entity);
                // Unlike delete, an entity without a key is skipped here rather than refused.
                if (key != null) {
                    deleteByKey(stmt, key);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            stmt.close();
        }
    }

    public void deleteAll() {
        db.execSQL("DELETE FROM \"" + config.tablename + "\"");
        IdentityScope<K, T> scope = scope();
        if (scope != null) {
            // Clears every cached object, since none of their rows is left.
            scope.clear();
        }
    }

    public List<T> loadAll() {
        return loadAllFromCursor(db.rawQuery(selectAll(), null));
    }

    /** Reads every row of the cursor (then closes it); rows already held in the identity scope give the held object. */
    public List<T> loadAllFromCursor(Cursor cursor) {
        // Sized to the row count; the cursor is closed in finally even if reading a row throws.
        List<T> list = new ArrayList<>(cursor.getCount());
        try {
            IdentityScope<K, T> scope = scope();
            while (cursor.moveToNext()) {
                T entity = null;
                // The key is read only when a scope exists; without one every row is built anew.
                K key = scope != null ? readKey(cursor, 0) : null;
                if (key != null) {
                    // An object already in the scope is reused as it is and is not refreshed from
                    // the row.
                    entity = scope.get(key);
                }
                if (entity == null) {
                    entity = readEntity(cursor, 0);
                    if (key != null) {
                        scope.put(key, entity);
                    }
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        // placeholders(3) gives "?,?,?", one placeholder per column in allColumns.
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }
}
