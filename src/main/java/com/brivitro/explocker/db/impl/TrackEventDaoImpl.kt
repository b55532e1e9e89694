/*
 * Stores and reads track event records in a local table. Each event is saved with the current time
 * in milliseconds as a string. Events are read back in pages with the highest Id first, and can be
 * deleted one at a time or as a batch. The count query is built on first use, cached, and then
 * bound to the calling thread every time it runs.
 */
package com.brivitro.explocker.db.impl

import com.brivitro.explocker.CountQuery
import com.brivitro.explocker.db.DaoSession
import com.brivitro.explocker.db.TrackEventNode
import com.brivitro.explocker.db.TrackEventNodeDao

class TrackEventDaoImpl(daoSession: DaoSession) {

    private val mTrackEventDao = daoSession.trackEventNodeDao
    private var mCountQuery: CountQuery<TrackEventNode>? = null

    fun onEvent(eventCode: String) {
        val trackEventNode = TrackEventNode().apply {
            event_code = eventCode
            stampTime = "${System.currentTimeMillis()}"
        }
        mTrackEventDao.insert(trackEventNode)
    }

    fun onEventObject(eventCode: String, maps: String) {
        val trackEventNode = TrackEventNode().apply {
            event_code = eventCode
            message = maps
            stampTime = "${System.currentTimeMillis()}"
        }
        mTrackEventDao.insert(trackEventNode)
    }

    /**
     * 分页查询
     */
    fun queryListByPage(page: Int, pageSize: Int): List<TrackEventNode> {
        val queryBuilder = mTrackEventDao.queryBuilder()
        queryBuilder.orderDesc(TrackEventNodeDao.Properties.Id)
        return queryBuilder
            .apply {
                limit(pageSize)
                // Pages are zero-based: with page 2 and pageSize 20, the first 40 rows are skipped
                // and rows 41–60 are returned.
                offset(page * pageSize)
            }.build().list()
    }

    fun deleteList(events: List<TrackEventNode>){
        // The whole list is removed in one transaction rather than one delete per row.
        mTrackEventDao.deleteInTx(events)
    }

    fun remove(event: TrackEventNode){
        mTrackEventDao.delete(event)
    }

    /**
     * 获取存储的所有轨迹的数量
     */
    fun getSize(): Long {
        // A local copy lets the null check smart-cast, so the cached query can be used without a
        // `!!`.
        var mCountQuery_ = mCountQuery
        if (mCountQuery_ == null) {
            val queryBuilder = mTrackEventDao.queryBuilder()
            mCountQuery_ = queryBuilder.buildCount()
            mCountQuery = mCountQuery_
        }
        // forCurrentThread gives a query instance that is safe to run on the current thread,
        // because the cached query may have been built on another thread.
        return mCountQuery_.forCurrentThread().count()
    }
}
