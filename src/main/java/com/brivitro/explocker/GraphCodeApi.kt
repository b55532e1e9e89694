/*
 * Builds the graphic captcha request: it sends the serialized mDataRequ and the header parameters
 * to getGraphCode and returns an observable of the wrapped GraphCodeBean.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.result.GraphCodeBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * 图形验证码（RegisterRequ 的 uuid 标识本机）；结果是 base64 的图片
 */
class GraphCodeApi<T>(lifecycleProvider: Transformer2<T>, retrofit: Retrofit) :
    BaseHttpRequest<T>(lifecycleProvider, retrofit) {

    override fun getApiName(): String = "getGraphCode"

    override fun createObservable(): Observable<HttpResultEntity<GraphCodeBean>> {
        // The endpoint sits on AccountRechargeApi, and a proxy is created from the shared Retrofit
        // on each call.
        return retrofit.create(AccountRechargeApi::class.java)
            .getGraphCode(buildHeaderParamers(), JsonUtils.toJson(mDataRequ))
    }
}
