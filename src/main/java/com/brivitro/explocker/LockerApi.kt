/*
 * Declares the locker endpoints as Retrofit calls that return RxJava Observables of
 * HttpResultEntity. Every method posts to the same relative path "./", so the shown code does not
 * tell the calls apart by URL. The form-encoded methods put their JSON text in a single "data"
 * field, and each method takes its headers from the caller through @HeaderMap.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean
import com.brivitro.explocker.module.locker.mvvm.bean.result.NearbyLockerBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LockerApi {
    /**
     * @param headerMap 请求头参数
     * @param jsonContent 请求参数
     */
    @FormUrlEncoded
    @POST("./")
    fun queryNearbyLocker(@HeaderMap headerMap: Map<String, String>, @Field("data") jsonContent: String): Observable<HttpResultEntity<NearbyLockerBean>>

    /**
     * @param headerMap 请求头参数
     * @param jsonContent 请求参数
     */
    @FormUrlEncoded
    @POST("./")
    fun queryLockerStatus(@HeaderMap headerMap: Map<String, String>, @Field("data") jsonContent: String): Observable<HttpResultEntity<Boolean>>

    /**
     * @param headerMap 请求头参数
     */
    @POST("./")
    fun queryLockerGrid(@HeaderMap headerMap: Map<String, String>): Observable<HttpResultEntity<List<LockerGridBean>>>

    /**
     * @param headerMap 请求头参数
     * @param jsonContent 请求参数
     */
    @FormUrlEncoded
    @POST("./")
    fun queryLockerAvailable(@HeaderMap headerMap: Map<String, String>, @Field("data") jsonContent: String): Observable<HttpResultEntity<Boolean>>

    /**
     * @param headerMap 请求头参数
     * @param jsonContent 请求参数
     */
    @FormUrlEncoded
    @POST("./")
    fun queryNearbyLockerByCode(@HeaderMap headerMap: Map<String, String>, @Field("data") jsonContent: String): Observable<HttpResultEntity<NearbyLockerBean>>

    /**
     * 申请柜体使用权限
     */
    @FormUrlEncoded
    @POST("./")
    fun applyDeviceRight(@HeaderMap headerMap: Map<String, String>, @Field("data") jsonContent: String): Observable<HttpResultEntity<Boolean>>
}
