/*
 * Builds one POST call: the request payload mDataRequ is serialized to JSON and sent, with the
 * header map from buildHeaderParamers, through AccountRechargeApi.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 绑定支付宝
 */
class AddAlipayChannelRequest<Event> (
    lifecycleProvider: Transformer2<Event>,
    retrofit: Retrofit
): BaseHttpRequest<Event>(lifecycleProvider, retrofit) {
    override fun createObservable(): Observable<HttpResultEntity<Any>> {
        val api = retrofit.create(AccountRechargeApi::class.java)
        val headerParams: Map<String, String> = buildHeaderParamers()
        val data: String = JsonUtils.toJson(mDataRequ)
        return api.cancelRecharge(headerParams, data)
    }

    /**
     * The name this request reports to BaseHttpRequest, as the other request classes do through
     * their own getApiName.
     */
    override fun getApiName() = "addAlipayChannel"

}
