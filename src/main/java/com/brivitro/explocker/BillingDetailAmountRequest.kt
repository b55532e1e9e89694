/*
 * Names its API "billParticularsAmount". When its observable is built, it serialises mDataRequ to
 * JSON and sends it with the header parameters through AccountRechargeApi. The result is a
 * BillingDetailAmounBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.mvvm.bean.BillingDetailAmounBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class BillingDetailAmountRequest constructor(lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

  override fun getApiName(): String = "billParticularsAmount"

  override fun createObservable(): Observable<HttpResultEntity<BillingDetailAmounBean>> {
    return retrofit.create(AccountRechargeApi::class.java)
        .getBillingDetailAmount(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
  }
}
