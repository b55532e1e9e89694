/*
 * Implements the DAO by hand on Room's adapters: one insertion and one deletion statement per
 * instance. Each call moves to the database's query executor through onQueryThread, and writes are
 * further wrapped in runInTransaction by inTransaction. Reads map each cursor row back to a
 * DomainUrlBean by column name.
 */
package com.welretro.netswitch.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.welretro.netswitch.db.bean.DomainUrlBean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * DomainUrlDao's queries as Room's compiler writes them (the build runs no annotation processor):
 * each runs on the database's query executor, as Room's suspend queries do, the writes in a
 * transaction.
 */
class DomainUrlDao_Impl(private val db: RoomDatabase) : DomainUrlDao {

    /**
     * OR REPLACE overwrites an existing row with the same gatewayUrl, matching the DAO's REPLACE
     * strategy.
     */
    private val insertion = object : EntityInsertionAdapter<DomainUrlBean>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `domain_url` " +
                "(`gatewayUrl`,`urlGroupName`,`desc`,`type`,`envConfig`,`consumeTime`,`gateRtt`) VALUES (?,?,?,?,?,?,?)"

        // Bind positions are 1-based and follow the column list in createQuery; the two nullable
        // text columns get bindNull when the field is null.
        override fun bind(statement: SupportSQLiteStatement, bean: DomainUrlBean) {
            statement.bindString(1, bean.gatewayUrl)
            bean.urlGroupName?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            bean.desc?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            statement.bindLong(4, bean.type.toLong())
            statement.bindLong(5, bean.envConfig.toLong())
            statement.bindLong(6, bean.consumeTime)
            statement.bindLong(7, bean.gateRtt.toLong())
        }
    }

    /**
     * Matches rows on gatewayUrl alone, so the beans' other fields play no part.
     */
    private val deletion = object : EntityDeletionOrUpdateAdapter<DomainUrlBean>(db) {
        override fun createQuery() = "DELETE FROM `domain_url` WHERE `gatewayUrl` = ?"

        override fun bind(statement: SupportSQLiteStatement, bean: DomainUrlBean) {
            statement.bindString(1, bean.gatewayUrl)
        }
    }

    override suspend fun getDomainUrl(envConfig: Int): List<DomainUrlBean> = onQueryThread {
        // use closes the cursor even when mapping a row throws.
        db.query("SELECT * FROM domain_url WHERE envConfig = ?", arrayOf<Any>(envConfig)).use { c ->
            val rows = ArrayList<DomainUrlBean>()
            while (c.moveToNext()) {
                // getColumnIndexOrThrow throws when the result lacks a column, so a schema
                // mismatch surfaces here rather than as wrong data.
                rows.add(DomainUrlBean(c.getString(c.getColumnIndexOrThrow("gatewayUrl")),
                        c.getString(c.getColumnIndexOrThrow("urlGroupName")), c.getString(c.getColumnIndexOrThrow("desc")),
                        c.getInt(c.getColumnIndexOrThrow("type")), c.getInt(c.getColumnIndexOrThrow("envConfig")),
                        c.getLong(c.getColumnIndexOrThrow("consumeTime")), c.getInt(c.getColumnIndexOrThrow("gateRtt"))))
            }
            rows
        }
    }

    override suspend fun insert(beans: List<DomainUrlBean>) = inTransaction { insertion.insert(beans) }

    override suspend fun insert(bean: DomainUrlBean) = inTransaction { insertion.insert(bean) }

    /**
     * handleMultiple returns the deleted row count; the trailing Unit discards it to match the
     * interface.
     */
    override suspend fun delete(beans: List<DomainUrlBean>) = inTransaction { deletion.handleMultiple(beans); Unit }

    /**
     * asCoroutineDispatcher runs the block on the executor while the caller suspends until it
     * returns.
     */
    private suspend fun <T> onQueryThread(block: () -> T): T = withContext(db.queryExecutor.asCoroutineDispatcher()) { block() }

    /**
     * The transaction begins on the executor thread, so the whole block runs on that thread inside
     * it.
     */
    private suspend fun <T> inTransaction(block: () -> T): T = onQueryThread { db.runInTransaction(Callable { block() }) }
}
