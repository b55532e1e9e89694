package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AuthenticationRequest(lifecycleProvider: Transformer<LifecycleEvent>, retrofit: Retrofit) :
    BaseHttpRequest<Boolean>(lifecycleProvider, retrofit) {

    override val methodName: String
        get() = "authentication"

    /**
     * Serializes mDataRequ to JSON and posts it through AuthApi.authenticate. The result is a
     * Boolean.
     */
    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val imageApi = mRetrofit.create(AuthApi::class.java)
        val headers = buildHeaderParamers()
        val dataJson = JsonUtils.GsonToString(mDataRequ)
        return imageApi.authenticate(headers, dataJson)
    }
}
