/*
 * Upgrades the database schema while keeping the rows of the ExpressCompany and TrackEventNode
 * tables. For each table that exists, it first copies the data into a temporary table. It then
 * drops and recreates every table, through the DaoMaster callback or, if that is gone, through
 * reflection. Finally it copies back only the columns that both the old and new schemas share. The
 * order is required: the copies must exist before the drop, or the data is lost.
 */
package com.brivitro.explocker.db

import android.content.Context
import android.database.SQLException
import android.text.TextUtils
import android.util.Log
import com.brivitro.explocker.Database2 as Database
import com.brivitro.explocker.DaoConfig
import com.brivitro.explocker.MigrationHelper
import java.lang.ref.WeakReference

class ZtoSqlOpenHelper(context: Context?, name: String?) : DaoMaster.DevOpenHelper(context, name) {
    override fun onCreate(db: Database) {
        super.onCreate(db)
    }
    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {

        // Callback that delegates to DaoMaster's all-table drop and create. The recreate step
        // below prefers it over the reflective fallback.
        val tableCallback = object : MigrationHelper.TableCallback{
            override fun onCreateAllTables(db: Database?, ifNotExists: Boolean) {

                DaoMaster.createAllTables(db, ifNotExists)
            }

            override fun onDropAllTables(db: Database?, ifExists: Boolean) {
                DaoMaster.dropAllTables(db, ifExists)
            }

        }
        val daoClasses = arrayOf(ExpressCompanyDao::class.java, TrackEventNodeDao::class.java)
        // Held weakly. The recreate step reads it back and uses reflection if the reference has
        // already been cleared.
        MigrationHelper.callbackRef = WeakReference<MigrationHelper.TableCallback>(tableCallback)

        // Copy every existing table into a temporary table
        for (daoClass in daoClasses) {
            val daoConfig = DaoConfig(db, daoClass)
            val tableName = daoConfig.tablename
            // Tables missing from the old schema are skipped, so they end up recreated empty.
            if (MigrationHelper.isTableExists(db, false, tableName)) {
                var tempTableName: String? = null
                try {
                    tempTableName = daoConfig.tablename + "_TEMP"
                    // Clears a temp table left by an earlier run, so the CREATE below does not
                    // fail on an existing name.
                    db.execSQL("DROP TABLE IF EXISTS $tempTableName;")
                    // A temporary table is not touched by the drop-all step, so it still holds the
                    // old rows when the restore loop runs.
                    db.execSQL("CREATE TEMPORARY TABLE $tempTableName AS SELECT * FROM $tableName;")
                    val columns = StringBuilder()
                    for (column in daoConfig.allColumns) {
                        columns.append(column)
                        columns.append(",")
                    }
                    if (columns.length > 0) {
                        columns.deleteCharAt(columns.length - 1)
                    }
                    columns.toString()
                } catch (e: SQLException) {
                    Log.e("MigrationHelper", "\u3010Failed to generate temp table\u3011" + tempTableName, e)
                }
            }
        }

        // Recreate all tables
        val listener = MigrationHelper.callbackRef?.get()
        // Drops with the if-exists flag so that absent tables don't raise an error, then creates
        // all tables fresh.
        if (listener != null) {
            listener.onDropAllTables(db, true)
            listener.onCreateAllTables(db, false)
        } else {
            MigrationHelper.reflectMethod(db, "dropTable", true, *daoClasses)
            MigrationHelper.reflectMethod(db, "createTable", false, *daoClasses)
        }

        // Restore the columns that still exist from the temporary tables
        for (daoClass in daoClasses) {
            val daoConfig = DaoConfig(db, daoClass)
            val tableName = daoConfig.tablename
            val tempTableName = tableName + "_TEMP"
            // Only tables copied in the first loop have a temp table, so only they are restored.
            if (MigrationHelper.isTableExists(db, true, tempTableName)) {
                try {
                    // Keeps only the columns that both schemas share. Example: old columns A, B, C
                    // and new properties A, B, D copy A and B, and D is left at its default.
                    val columns = MigrationHelper.getColumns(db, tempTableName)
                    val properties = ArrayList<String>(columns.size)
                    for (property in daoConfig.properties) {
                        val columnName = property.columnName
                        if (columns.contains(columnName)) {
                            // Backticks quote each column name in the generated SQL.
                            properties.add("`$columnName`")
                        }
                    }
                    // If no column is shared, nothing is copied, but the temp table is still
                    // dropped below.
                    if (properties.size > 0) {
                        val columnSQL = TextUtils.join(",", properties)
                        // REPLACE overwrites any row whose key conflicts with one already present
                        // instead of failing the insert.
                        db.execSQL("REPLACE INTO $tableName ($columnSQL) SELECT $columnSQL FROM $tempTableName;")
                    }
                    db.execSQL("DROP TABLE $tempTableName")
                } catch (e: SQLException) {
                    Log.e("MigrationHelper", "\u3010Failed to restore data from temp table \u3011" + tempTableName, e)
                }
            }
        }

    }
}
