/*
 * HTTP request that checks a courier password for login: it serialises mDataRequ to JSON, builds
 * header parameters and calls MainApi.checkPassword4Login with both.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class CheckPasswordRequest<T>(
    lifecycleProvider: Transformer2<T>,
    retrofit: Retrofit
) : BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "tuxi.kdg.CourierService.checkPassword4Login"

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val r = retrofit.create(MainApi::class.java)
        // The !! throws if JsonUtils returns null for the request body.
        val s: String = JsonUtils.toJsonOrNull(mDataRequ)!!
        val h: Map<String, String> = buildHeaderParamers()
        return r.checkPassword4Login(h, s)
    }
}
