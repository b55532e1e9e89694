/*
 * Names its API "rechargeInbound". It serialises mDataRequ to JSON and sends it with the header
 * parameters through WaybillApiService. Its observable emits a Boolean result.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class RechargeInboundRequest<DTO> constructor(lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

  override fun getApiName(): String = "rechargeInbound"

  override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
    val api = retrofit.create(WaybillApiService::class.java)
    val request = JsonUtils.toJson(mDataRequ)
    return api.rechargeInbound(buildHeaderParamers(), request)
  }
}
