/*
 * Builds the enterprise certification request: mDataRequ is turned into JSON and sent with the
 * header params through EnterpriseCertApi, emitting the certification info.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.EnterpriseCertInfo
import com.brivitro.libhttp.bean.HttpResultEntity

import io.reactivex.Observable

import retrofit2.Retrofit

/**
 * 获取企业认证详情
 */
class EnterpriseCertInfoRequest(
    lifecycleProvider: Transformer2<com.brivitro.explocker.LifecycleEvent2>,
    retrofit: Retrofit
) :
    BaseHttpRequest<com.brivitro.explocker.LifecycleEvent2>(lifecycleProvider, retrofit) {

    override fun createObservable(): Observable<HttpResultEntity<EnterpriseCertInfo>> {
        // A new Retrofit proxy is created on each call, and headers and body go in by named
        // argument.
        return retrofit.create(EnterpriseCertApi::class.java)
            .submitEnterpriseCert(
                headers = buildHeaderParamers(),
                jsonBody = JsonUtils.toJson(mDataRequ)
            )
    }

    override fun getApiName(): String = "detailEnterpriseCertInfo"
}
