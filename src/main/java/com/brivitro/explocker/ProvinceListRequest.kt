/*
 * Builds the Rx call for the province-level area list. An AreaApiService from the injected
 * Retrofit is called with only the base class's headers and no data body, and it emits
 * ProvinceBean lists wrapped in HttpResultEntity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.ProvinceBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 获取省级行政区域列表的HttpRequest
 */
class ProvinceListRequest(
  lifecycleProvider: Transformer2<LifecycleEvent2>, retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent2>(lifecycleProvider, retrofit) {
  override fun getApiName(): String? = "getKDGBaseAreaList"
  override fun createObservable(): Observable<HttpResultEntity<List<ProvinceBean>>> {
    val service = retrofit.create(AreaApiService::class.java)
    val headers = buildHeaderParamers()
    return service.getBaseAreaList(headers)
  }
}
