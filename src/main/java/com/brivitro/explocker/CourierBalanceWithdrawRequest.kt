package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class CourierBalanceWithdrawRequest<T>(
    lifecycleProvider: Transformer2<T>,
    retrofit: Retrofit
) : BaseHttpRequest<Any, Any>(lifecycleProvider, retrofit) {

    override fun fetchData(): Observable<HttpResultEntity<Any>> {
        val apiService = mRetrofit.create(AccountRechargeApi::class.java)
        val header = buildHeaderParamers()
        val params = GsonToString(mDataRequ)
        // Withdrawal goes through AccountRechargeApi.submitPayment, and the response payload is
        // untyped.
        return apiService.submitPayment(header, params)
    }

    override fun getRequestName(): String = "courierBalanceWithdraw"
}
