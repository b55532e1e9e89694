/*
 * Request for the getReceiverMobileV1 API at version 2. It creates a CabinetApi
 * queryBillCodeToMobile call from the header parameters and the JSON-serialized mDataRequ, and the
 * call yields a BillCodeToMobileResp wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.BillCodeToMobileResp
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

class ReceiverMobileRequest(
  lifecycleProvider: Transformer2<LifecycleEvent2>,
  retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
    override fun getApiName() = "getReceiverMobileV1"
    override fun getApiVersion(): Int = 2
    override fun createObservable(): Observable<HttpResultEntity<BillCodeToMobileResp>> {
        return retrofit
            .create(CabinetApi::class.java)
            .queryBillCodeToMobile(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
