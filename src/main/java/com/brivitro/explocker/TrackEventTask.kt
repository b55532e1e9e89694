/*
 * Uploads stored tracking events page by page. run starts at page 0 and calls uploadEvents, which
 * reads one page from the DAO, flattens each event into a map with up to fifteen data fields, and
 * posts the batch asynchronously. onPageLoaded then ends the run or fetches the next page.
 * isRunning keeps a second run from starting meanwhile, and each stop shown here sets failed,
 * which only reset clears.
 */
package com.brivitro.explocker

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivitro.explocker.db.impl.TrackEventDaoImpl
import com.brivitro.explocker.manager.bean.TrackEventReq
import dagger.internal.Preconditions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.SortedMap

class TrackEventTask : com.brivitro.explocker.CacheEntry {

    val gson = Gson()

    lateinit var mUploadTrackEventApi: TrackEventApi
    var mTxEventDaoImpl: TrackEventDaoImpl?
    var page: Int = 0

    init {
        val appComponent =
            AppInjectorHolder.injector as AppComponent
        // checkNotNull throws with this message if the component gives no Retrofit.
        mUploadTrackEventApi = TrackEventApi(Preconditions.checkNotNull(
            appComponent.appComponent.retrofit(),
            "Cannot return null from a non-@Nullable component method"
        ))
        mTxEventDaoImpl = TrackEventDaoImpl(appComponent.daoSessionProvider.get())
    }

    /**
     * Volatile because onPageLoaded writes it outside run's lock.
     */
    @Volatile
    var isRunning = false

    fun uploadEvents() {
        val types = ArrayList<Map<String, Any?>>()
        // The page size is config.intervalMinutes; onPageLoaded compares against the same value.
        val events =
            mTxEventDaoImpl?.queryListByPage(page, EventUploadScheduler.getInstance().config.intervalMinutes)
        // Nothing to send: the run ends, marked failed.
        if (events.isNullOrEmpty()) {
            this.isRunning = false
            this.failed = true
            return
        }
        events.forEach { txEvent ->
            val node = LinkedHashMap<String, Any>()
            node["event_code"] = txEvent.event_code
            // A malformed stamp throws NumberFormatException, which run catches and marks as
            // failed.
            node["gmt_created"] = java.lang.Long.decode(txEvent.stampTime)
            node["event_group"] = "Android_tuxi"
            if (!TextUtils.isEmpty(txEvent.message)) {
                val dataMap = run {
                    try {
                        // The SortedMap type makes keys iterate in ascending order, e.g.
                        // {"b":2,"a":"x"} gives event_data1 x and event_data2 2.0, since Gson
                        // reads untyped numbers as Double.
                        gson.fromJson<Map<String, Any>>(
                            txEvent.message,
                            object : TypeToken<SortedMap<String, Any>>() {

                            }.type
                        )
                    } catch (e: Exception) {
                        // The stored event is deleted but still sent in this batch with one
                        // placeholder field.
                        mTxEventDaoImpl?.remove(txEvent)
                        mapOf(Pair("a", "error"))
                    }
                }
                var index = 0
                for (key: String in dataMap.keys) {
                    val value = if (dataMap[key] is String) dataMap[key] else gson.toJson(dataMap[key])
                    if (value != null) {
                        // Keys past the fifteenth are dropped.
                        when (index) {
                            0 -> node["event_data1"] = value
                            1 -> node["event_data2"] = value
                            2 -> node["event_data3"] = value
                            3 -> node["event_data4"] = value
                            4 -> node["event_data5"] = value
                            5 -> node["event_data6"] = value
                            6 -> node["event_data7"] = value
                            7 -> node["event_data8"] = value
                            8 -> node["event_data9"] = value
                            9 -> node["event_data10"] = value
                            10 -> node["event_data11"] = value
                            11 -> node["event_data12"] = value
                            12 -> node["event_data13"] = value
                            13 -> node["event_data14"] = value
                            14 -> node["event_data15"] = value
                        }
                    }
                    index++
                }
            }
            types.add(node)
        }
        mUploadTrackEventApi.request = TrackEventReq(types)
        val successBlock = UploadSuccessCallback(this, events)
        val errorBlock = UploadErrorCallback(this, events)
        val trackEventService = mUploadTrackEventApi.retrofit.create(TrackEventService::class.java)
        val request = GsonToString(mUploadTrackEventApi.request)
        // headers naming the upload API and its version
        val headers = HashMap<String, String>()
        headers["X-Zop-Name"] = "tuxi.spm.buriedPoint"
        headers["X-Ca-Version"] = 1.toString()
        // The call runs on the io scheduler, and callbacks receive this task and its page on the
        // main thread.
        trackEventService.uploadTrackEvent(headers, request)
            .onErrorResumeNext(HttpErrorResumeFunction())
            .map(TrackEventResultMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BlockConsumer(successBlock), ErrorBlockConsumer(errorBlock))
    }

    override fun run() {
        // Only one run proceeds; isRunning stays true after uploadEvents returns because the
        // upload completes asynchronously.
        synchronized(this) {
            if (!isRunning) {
                isRunning = true
                page = 0
                try {
                    uploadEvents()
                } catch (e: Exception) {
                    this.isRunning = false
                    this.failed = true
                }
            }
        }
    }

    override fun reset() {
        failed = false
    }

    override var failed: Boolean = false

    override val priority = 2

    override val shouldRetry = false

    companion object {
        private val TAG = TrackEventTask::class.java.simpleName

        // A full page means more events may follow; anything less ends the run.
        @JvmStatic
        fun onPageLoaded(task: TrackEventTask, events: List<*>, resetPage: Boolean) {
            // With a page size of 50, 50 events continue while 49 stops and marks the run failed.
            if (events.size != EventUploadScheduler.getInstance().config.intervalMinutes) {
                task.isRunning = false
                task.failed = true
                Log.e("TaskScheduler", "uploadEvent no data,current page：${task.page}")
                return
            }
            var nextPage = 0
            // resetPage restarts at page 0; otherwise page 2 becomes 3.
            if (!resetPage) {
                nextPage = task.page + 1
            }
            task.page = nextPage
            task.uploadEvents()
        }
    }

}
