/*
 * Builds the alreadyStore request: it serializes mDataRequ to JSON and sends it with the standard
 * headers through CabinetApi.updateCabinetStatus, which yields a Boolean result. This class pins
 * the API version to 1, and BaseHttpRequest supplies lifecycle binding and header building.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

class AlreadyStoreRequest(
    lifecycleProvider: Transformer2<LifecycleEvent>,
    retrofit: Retrofit
) : BaseHttpRequest<LifecycleEvent>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "alreadyStore"

    override fun getApiVersion(): Int = 1

    override fun createObservable(): Observable<HttpResultEntity<Boolean>> {
        val apiService = retrofit.create(CabinetApi::class.java)
        val params = JsonUtils.toJson(mDataRequ)
        val header = buildHeaderParamers()

        return apiService.updateCabinetStatus(header, params)
    }
}
