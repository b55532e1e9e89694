package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 通知记录分页（NoticeRecordRequ），待处理页按通知状态查询。
 * The type argument that the screens give it names no type that it uses; the screen's
 * lifecycle events may be an activity's or a fragment's.
 */
@Suppress("UNCHECKED_CAST")
class NoticeRecordApi<S>(lifecycleProvider: Transformer2<*>, retrofit: Retrofit) :
    BaseHttpRequest<Any?>(lifecycleProvider as Transformer2<Any?>, retrofit) {

    override fun getApiName(): String = "getNotifyRecordList"

    override fun createObservable(): Observable<HttpResultEntity<NoticeRecordResp>> =
        retrofit.create(NoticeApi::class.java).getNotifyRecordList(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
