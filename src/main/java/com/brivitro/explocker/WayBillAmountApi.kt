/*
 * Requests the day's waybill billing totals. BaseHttpRequest runs the request through
 * createObservable, which posts mDataRequ as JSON with fresh headers; getApiName names the
 * operation.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.WayBillingDetailAmounBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 派费账单的当日合计（设备消耗、库存消耗、充值、退款）
 */
class WayBillAmountApi(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "wayBillParticularsAmount"

    override fun createObservable(): Observable<HttpResultEntity<WayBillingDetailAmounBean>> {
        // The headers are built again on every call, so they reflect the state at request time.
        return retrofit.create(AccountRechargeApi::class.java)
            .getWayBillingDetailAmount(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
