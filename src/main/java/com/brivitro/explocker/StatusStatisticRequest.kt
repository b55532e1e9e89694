/*
 * Builds the SMS status count call: createObservable turns mDataRequ into JSON with
 * JsonUtils.toJsonOrNull and hands it, with the header parameters, to
 * NoticeApi.smsStatusStatistic.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.notice.mvvm.bean.SmsStatusStatisticBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 短信发送状态统计：发送中与发送失败的条数
 */
class StatusStatisticRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "smsStatusStatistic"

    /**
     * The declared result type ties the answer to SmsStatusStatisticBean.
     */
    override fun createObservable(): Observable<HttpResultEntity<SmsStatusStatisticBean>> =
        retrofit.create(NoticeApi::class.java).smsStatusStatistic(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
}
