/*
 * Builds the Rx call for the cooperate-store list. A WaybillApiService created from the injected
 * Retrofit gets the base class's headers and the JSON of a new InvaildReq, and the stream emits
 * MyInboundStoreBean lists wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.req.InvaildReq
import com.brivitro.explocker.module.waybill.mvvm.bean.result.MyInboundStoreBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 查询合作网点列表
 */
class CooperateStoreRequest(
  lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
  override fun getApiName(): String? = "cooperateStoreList"
  override fun createObservable(): Observable<HttpResultEntity<List<MyInboundStoreBean>>> {
    val service = retrofit.create(WaybillApiService::class.java)
    val requestString = JsonUtils.toJson(InvaildReq())
    val headers = buildHeaderParamers()
    return service.getCooperateStoreList(headers, requestString)
  }
}
