/*
 * Room DAO for gateway lines: reads the lines saved for one envConfig, and writes or deletes them
 * keyed by gatewayUrl.
 */
package com.welretro.netswitch.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welretro.netswitch.db.bean.DomainUrlBean

/**
 * 网关线路的本地存储
 */
@Dao
interface DomainUrlDao {

    @Query("SELECT * FROM domain_url WHERE envConfig = :envConfig")
    suspend fun getDomainUrl(envConfig: Int): List<DomainUrlBean>

    /**
     * REPLACE makes a bean whose gatewayUrl is already stored overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(beans: List<DomainUrlBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: DomainUrlBean)

    @Delete
    suspend fun delete(beans: List<DomainUrlBean>)
}
