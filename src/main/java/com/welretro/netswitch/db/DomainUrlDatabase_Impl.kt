/*
 * Room database for the domain_url table, built by hand: createOpenHelper gives Room a version-1
 * delegate that creates or drops the table and, on open, keeps the database and starts
 * invalidation tracking. The DAO is made on first request and then shared.
 */
package com.welretro.netswitch.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.welretro.netswitch.db.dao.DomainUrlDao
import com.welretro.netswitch.db.dao.DomainUrlDao_Impl

/**
 * The implementation that Room.databaseBuilder loads for DomainUrlDatabase, as Room's compiler
 * writes it (the build runs no annotation processor): the domain_url table of DomainUrlBean.
 */
class DomainUrlDatabase_Impl : DomainUrlDatabase() {

    /**
     * lazy creates one DomainUrlDao_Impl per database, so every caller shares one DAO and its
     * statement adapters.
     */
    private val dao: DomainUrlDao by lazy { DomainUrlDao_Impl(this) }

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The string passed after the delegate is the identity hash Room stores with the file and
        // compares on open.
        val callback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Columns mirror DomainUrlBean's fields and must stay in step with the binds and
                // reads in DomainUrlDao_Impl.
                db.execSQL("CREATE TABLE IF NOT EXISTS `domain_url` (`gatewayUrl` TEXT NOT NULL, `urlGroupName` TEXT, `desc` TEXT, "
                        + "`type` INTEGER NOT NULL, `envConfig` INTEGER NOT NULL, `consumeTime` INTEGER NOT NULL, "
                        + "`gateRtt` INTEGER NOT NULL, PRIMARY KEY(`gatewayUrl`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `domain_url`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, "domain_url_1")
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build())
    }

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "domain_url")

    override fun clearAllTables() {
        // Deletes the rows only; the table and its schema stay.
        openHelper.writableDatabase.execSQL("DELETE FROM `domain_url`")
    }

    override fun domainUrlDao(): DomainUrlDao = dao
}
