/*
 * Generic over the lifecycle type, this builds the reApplyBox call on CabinetApiService. It sends
 * headers plus the JSON of whatever the inherited mDataRequ holds when createObservable runs, and
 * the response carries a Boolean.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class ReApplyBoxRequest<T>(
  lifecycleProvider: Transformer2<T>, retrofit: Retrofit
) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {
  override fun getApiName(): String? = "reApplyBox"
  override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
    val service = retrofit.create(CabinetApiService::class.java)
    val headers = buildHeaderParamers()
    val data = JsonUtils.toJson(mDataRequ)
    return service.reApplyBox(headers, data)
  }
}
