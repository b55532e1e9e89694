/*
 * A request object for the server action getRechargeStatus. It posts the header map and the JSON
 * of mDataRequ through AccountRechargeApi and yields the status as a string.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 查询充值订单的支付状态（PayStatusRequ）
 */
class PayStatusApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getRechargeStatus"

    /**
     * A new proxy and fresh headers are built on every call.
     */
    override fun createObservable(): Observable<HttpResultEntity<String>> {
        return retrofit.create(AccountRechargeApi::class.java)
            .getRechargeStatus(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
