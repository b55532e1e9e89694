package com.brivitro.explocker

import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 柜体的默认租用配置（设备信息与可租格口、时长），打开租用页前查询；有未支付订单时网关答 1100013。
 * Activities and fragments both hold one, under differing type arguments, so the screen's
 * lifecycle events are taken as they come.
 */
@Suppress("UNCHECKED_CAST")
class ConfigApi<T>(lifecycleProvider: Transformer2<*>, retrofit: Retrofit) :
    BaseHttpRequest<Any?>(lifecycleProvider as Transformer2<Any?>, retrofit) {
    override fun getApiName(): String = "getRentConfig"

    override fun createObservable(): Observable<HttpResultEntity<RentConfigResult>> {
        return retrofit.create(RentApiService::class.java).getRentConfig(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
