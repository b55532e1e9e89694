/*
 * Requests the list of cabinets available for rent, bound to LifecycleEvent providers only.
 * getApiName and getApiVersion identify the API. createObservable posts the JSON-serialized
 * mDataRequ with the header parameters through CabinetRentApi and emits a RentMainBean result.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.model.result.RentMainBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 可布柜列表
 */
class CabinetRentListRequest(
        lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit)
    : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    /**
     * Pins this request to API version 1.
     */
    override fun getApiVersion(): Int {
        return 1
    }

    override fun getApiName(): String {
        return "listCabinetForRent"
    }

    override fun createObservable(): Observable<HttpResultEntity<RentMainBean>> {
        val rs = this.retrofit.create(CabinetRentApi::class.java)
        return rs.listCabinetForRent(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
