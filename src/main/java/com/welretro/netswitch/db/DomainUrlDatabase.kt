/*
 * Room database that stores DomainUrlBean rows in domain_url_config.db, served as one lazily
 * built, process-wide instance.
 */
package com.welretro.netswitch.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welretro.netswitch.db.bean.DomainUrlBean
import com.welretro.netswitch.db.dao.DomainUrlDao

@Database(entities = [DomainUrlBean::class], version = 1, exportSchema = false)
abstract class DomainUrlDatabase: RoomDatabase() {

    abstract fun domainUrlDao():DomainUrlDao

    companion object {
        /**
         * Volatile, so an instance written inside the lock is seen by threads that read it without
         * the lock.
         */
        @Volatile
        private var INSTANCE: DomainUrlDatabase? = null


        private fun buildDatabase(context: Context):DomainUrlDatabase {
            return Room.databaseBuilder(context.applicationContext,DomainUrlDatabase::class.java,"domain_url_config.db").build()
        }

        fun getInstance(context: Context): DomainUrlDatabase {
            // The second check inside the lock means two racing threads build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }

    }

}
