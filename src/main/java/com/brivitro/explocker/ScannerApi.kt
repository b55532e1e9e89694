/*
 * Retrofit declarations for the scanner calls. Each method takes a header map and one form field
 * named data that holds a JSON string, and all of them post to the same relative path, so only the
 * headers and data tell the calls apart.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.mvvm.bean.QrCabinetRequ
import com.brivitro.explocker.module.scanner.mvvm.bean.SubCabinetResult
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

// 扫码相关API
interface ScannerApi {
    @FormUrlEncoded
    @POST("./")
    fun querySubCabinet(@HeaderMap header: Map<String, String>,
                        @Field("data") params:String): Observable<HttpResultEntity<SubCabinetResult>>

    @FormUrlEncoded
    @POST("./")
    fun queryQrCabinet(
        @HeaderMap header: Map<String, String>,
        @Field("data") params:String
    ): Observable<HttpResultEntity<QrCabinetRequ>>

    @FormUrlEncoded
    @POST("./")
    fun submitCabinetAction(
        @HeaderMap header: Map<String, String>,
        @Field("data") params:String
    ): Observable<HttpResultEntity<Boolean>>

    /**
     * Has the same signature and Boolean result as submitCabinetAction, so swapping the two still
     * compiles.
     */
    @FormUrlEncoded
    @POST("./")
    fun confirmCabinetAction(
        @HeaderMap header: Map<String, String>,
        @Field("data") params:String
    ): Observable<HttpResultEntity<Boolean>>
}
