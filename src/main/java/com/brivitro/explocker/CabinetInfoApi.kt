/*
 * Queries a scanned cabinet's info. getApiName gives the operation name, and createObservable
 * posts the inherited mDataRequ, serialised by JsonUtils, with the inherited headers through
 * CabinetApi.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.mvvm.bean.resp.CabinetInfoResp
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 扫码后的智能柜信息：各规格可用箱格、快递员余额与滞留件数量
 */
class CabinetInfoApi(lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit) :
    BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "queryCabinetInfo"

    override fun createObservable(): Observable<HttpResultEntity<CabinetInfoResp?>> {
        return retrofit.create(CabinetApi::class.java).queryCabinetInfo(buildHeaderParamers(), JsonUtils.toJsonOrNull(mDataRequ))
    }
}
