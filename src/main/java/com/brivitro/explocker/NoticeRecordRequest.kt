/*
 * Fetches notification records for any lifecycle type T. The API name getNotifyRecordList and
 * version 2 identify the call, and createObservable posts the JSON-serialized mDataRequ with the
 * header parameters through NoticeApi, emitting a NoticeRecordResp.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordResp
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class NoticeRecordRequest<T>(
        lifecycleProvider: Transformer2<T>, retrofit: Retrofit)
    : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    /**
     * Version 2 of getNotifyRecordList is requested.
     */
    override fun getApiVersion(): Int {
        return 2
    }

    override fun getApiName(): String {
        return "getNotifyRecordList"
    }

    override fun createObservable(): Observable<HttpResultEntity<NoticeRecordResp>> {
        val api = this.retrofit.create(NoticeApi::class.java)
        val request = JsonUtils.toJson(mDataRequ)
        return api.getNotifyRecordList(buildHeaderParamers(), request)
    }
}
