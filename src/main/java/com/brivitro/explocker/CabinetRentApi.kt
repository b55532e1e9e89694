/*
 * Two Retrofit calls for box rental. Each is a form POST to the base URL with caller-built headers
 * and the request in field data, and only their response types differ.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.model.result.RentMainBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 租箱：可租柜体列表、取消待支付订单。Form POST to the gateway, the operation in the headers.
 */
interface CabinetRentApi {
    /**
     * Answers with the rentable cabinets as one RentMainBean.
     */
    @FormUrlEncoded
    @POST("./")
    fun listCabinetForRent(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<RentMainBean>>

    @FormUrlEncoded
    @POST("./")
    fun cancelPayRentOrder(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>
}
