package com.brivitro.explocker

import com.brivitro.explocker.app.GetOneConnectEnableBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class GetOneConnectEnableRequest (lifecycleProvider: Transformer2<LifecycleEvent>,
retrofit: Retrofit): BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {
    /**
     * Builds a NoticeApi proxy on each call. The body is mDataRequ as JSON, and the headers
     * come from buildHeaderParamers().
     */
    override fun createObservable(): Observable<HttpResultEntity<GetOneConnectEnableBean>> = retrofit.create(NoticeApi::class.java).run {
        val request = JsonUtils.toJson(mDataRequ)
        getOneConnectEnable(buildHeaderParamers(), request)
    }

    /**
     * Name the base class uses to identify this request.
     */
    override fun getApiName(): String = "getOneConnectEnable"
}
