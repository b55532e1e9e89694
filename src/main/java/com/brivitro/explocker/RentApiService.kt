/*
 * Retrofit endpoints for rent orders; each is a form-encoded POST to the base URL's own path
 * ("./") carrying the caller's header map and one field, data, that holds the request as a string,
 * so nothing in the path tells the calls apart.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.model.result.MyRentListResult
import com.brivitro.explocker.module.rent.model.result.RentNowResult
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 租箱订单：租用配置、下单、支付、我的租借、取消订单。
 */
interface RentApiService {
    @FormUrlEncoded
    @POST("./")
    fun getRentConfig(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<RentConfigResult>>

    @FormUrlEncoded
    @POST("./")
    fun rentNow(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<RentNowResult>>

    /**
     * Shared by calls whose result is a plain Boolean, such as RentPayApi's payRentOrder.
     */
    @FormUrlEncoded
    @POST("./")
    fun postForBoolean(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>

    @FormUrlEncoded
    @POST("./")
    fun myRentList(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<MyRentListResult>>
}
