package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class ApplyPhotoRetrievalRequest(lifecycleProvider: Transformer2<LifecycleEvent>, retrofit: Retrofit):BaseHttpRequest(lifecycleProvider,retrofit) {

    override fun getRequestType(): Int {
        return 2
    }

    override fun fetchPhotoRetrieval(): Observable<HttpResultEntity<Boolean>> {
        val api = retrofit.create(ApiService::class.java)
        // The body is dataRequest serialized to a JSON string, sent with the headers from
        // buildHeaderParamers().
        return api.applyForPhotoRetrieval(buildHeaderParamers(),GsonHelper.GsonString(dataRequest))
    }

    override fun getApiName(): String {
        // Matches the ApiService method called in fetchPhotoRetrieval.
        return "applyForPhotoRetrieval"
    }
}
