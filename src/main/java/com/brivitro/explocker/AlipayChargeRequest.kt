/*
 * Requests the courier Alipay charge bill through SettingApi.queryAlipayCharge, posting the JSON
 * of mDataRequ with built headers. The lifecycle type T is passed straight through to
 * BaseHttpRequest.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.mvvm.bean.result.AlipayChargeResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AlipayChargeRequest<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {
    /**
     * Fixed API name for this request.
     */
    override fun getApiName(): String = "getCourierAlipayChargeBill"

    override fun createObservable(): Observable<HttpResultEntity<AlipayChargeResult>> {
        val baseApi = retrofit.create(SettingApi::class.java)
        val headers = buildHeaderParamers()
        val dataJson = JsonUtils.toJson(mDataRequ)
        return baseApi.queryAlipayCharge(headers, dataJson)
    }
}
