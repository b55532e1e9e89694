/*
 * On a corruption report from SQLCipher, logs it and deletes the database file named by dbObj.c,
 * unless that name is ":memory:" or blank.
 */
package com.brivitro.explocker;

import android.util.Log;

import java.io.File;

import net.sqlcipher.database.SQLiteDatabase;

public final class CorruptionHandler {
    public final String TAG = CorruptionHandler.class.getSimpleName();

    public void onCorruption(SQLiteDatabase dbObj) {
        Log.e(TAG, CommonUtils.startBuilder("Corruption reported by sqlite on database, deleting: ").append(dbObj.c).toString());
        String dbName = dbObj.c;

        // only delete the database file, if it is not in memory:
        if (!dbName.equalsIgnoreCase(":memory:") && dbName.trim().length() != 0) {
            Log.e(TAG, "deleting the database file: " + dbName);
            try {
                // File.delete returns false rather than throwing when removal fails, and that
                // result is ignored.
                new File(dbName).delete();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
