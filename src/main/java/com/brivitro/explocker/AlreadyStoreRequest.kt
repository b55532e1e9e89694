package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AlreadyStoreRequest(
    lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit
) : BaseHttpRequest<Boolean, Any>(lifecycleProvider, retrofit) {

    override fun getRequestName(): String = "alreadyStore"

    /**
     * Sets this request's priority to 1 instead of the base value.
     */
    override fun getPriority(): Int = 1

    /**
     * Posts the serialized request data to updateCabinetStatus, and the response carries a
     * Boolean.
     */
    override fun fetchData(): Observable<HttpResultEntity<Boolean>> {
        val apiService = mRetrofit.create(CabinetApi::class.java)
        val params = GsonToString(mDataRequ)
        val header = buildHeaderParamers()

        return apiService.updateCabinetStatus(header, params)
    }
}
