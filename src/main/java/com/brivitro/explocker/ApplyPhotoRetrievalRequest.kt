package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class ApplyPhotoRetrievalRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit):BaseHttpRequest<LifecycleEvent>(lifecycleProvider,retrofit) {

    override fun getApiVersion(): Int {
        return 2
    }

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(ApiService::class.java)
        // The body is mDataRequ serialized to a JSON string, sent with the headers from
        // buildHeaderParamers().
        return api.applyForPhotoRetrieval(buildHeaderParamers(),JsonUtils.toJson(mDataRequ))
    }

    override fun getApiName(): String {
        // Matches the ApiService method called in createObservable.
        return "applyForPhotoRetrieval"
    }
}
