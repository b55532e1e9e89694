/*
 * One Retrofit call re-applies for a cabinet: a form POST to the base URL with caller-built
 * headers and the request in field data.
 */
package com.brivitro.explocker

import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 柜体权限：重新申请柜体。
 */
interface CabinetApiService {
    @FormUrlEncoded
    @POST("./")
    fun reApplyBox(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<Boolean>>
}
