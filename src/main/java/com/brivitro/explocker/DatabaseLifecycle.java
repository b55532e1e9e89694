/*
 * Callbacks that take an SQLCipher SQLiteDatabase, for creating and upgrading the schema.
 */
package com.brivitro.explocker;

import net.sqlcipher.database.SQLiteDatabase;

public interface DatabaseLifecycle {
	public void onCreate(SQLiteDatabase db);

	public void onUpgrade(SQLiteDatabase db);
}
