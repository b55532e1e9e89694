/*
 * Builds the courierBalanceWithdraw request: mDataRequ is sent as JSON with the standard headers
 * to AccountRechargeApi.submitPayment. T is only passed through to the lifecycle binding in
 * BaseHttpRequest.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class CourierBalanceWithdrawRequest<T>(
    lifecycleProvider: Transformer2<T>,
    retrofit: Retrofit
) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<Any>> {
        val apiService = retrofit.create(AccountRechargeApi::class.java)
        val header = buildHeaderParamers()
        val params = JsonUtils.toJson(mDataRequ)
        return apiService.submitPayment(header, params)
    }

    override fun getApiName(): String = "courierBalanceWithdraw"
}
