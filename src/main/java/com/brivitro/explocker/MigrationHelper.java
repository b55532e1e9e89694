package com.brivitro.explocker;

import android.database.Cursor;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * What a schema upgrade needs to carry rows across: whether a table exists, its columns, and dropping or creating
 * the DAO tables (through the registered callback, or each DAO's static dropTable/createTable).
 */
public final class MigrationHelper {
    public static WeakReference<TableCallback> callbackRef;

    private MigrationHelper() {
    }

    public interface TableCallback {
        void onCreateAllTables(Database2 db, boolean ifNotExists);

        void onDropAllTables(Database2 db, boolean ifExists);
    }

    public static boolean isTableExists(Database2 db, boolean isTemp, String tableName) {
        if (db == null || tableName == null || tableName.isEmpty()) {
            return false;
        }
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                new String[]{"table", tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public static List<String> getColumns(Database2 db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /** Calls the static methodName(Database2, boolean) of each DAO class. */
    public static void reflectMethod(Database2 db, String methodName, boolean isExists, Class<?>... daoClasses) {
        for (Class<?> daoClass : daoClasses) {
            try {
                Method method = daoClass.getDeclaredMethod(methodName, Database2.class, boolean.class);
                method.invoke(null, db, isExists);
            } catch (Exception e) {
                Log.e("MigrationHelper", methodName + " failed on " + daoClass.getName(), e);
            }
        }
    }
}
