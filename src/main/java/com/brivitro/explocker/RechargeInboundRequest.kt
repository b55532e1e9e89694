package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class RechargeInboundRequest<DTO> constructor(lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit) : BaseHttpRequest<List<DTO>, HttpResultEntity<Boolean>>(lifecycleProvider, retrofit) {

  override fun getRequestKey(): String = "rechargeInbound"

  /**
   * The whole DTO list is serialized by Gson as one JSON array and sent in a single batchSubmit
   * call.
   */
  override fun buildObservable(): Observable<HttpResultEntity<Boolean>> {
    val api = retrofit.create(CabinetApi::class.java)
    val request = JsonUtils.GsonToString(mDataRequ)
    return api.batchSubmit(buildHeaderParamers(), request)
  }
}
