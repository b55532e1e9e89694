/*
 * Retrofit endpoints that POST caller-supplied headers and one form field named data to the base
 * URL's own path. They differ only in how the response body is parsed: a wrapped StoreInfoBean
 * list or a Boolean.
 */
package com.brivitro.explocker

import com.lib.basiclib.bean.WrapListResultBean
import com.brivitro.explocker.module.store.model.result.StoreInfoBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface StoreService {
  @POST("./")
  @FormUrlEncoded
  fun getStoreList(@HeaderMap headers: Map<String, String>, @Field("data") data: String): Observable<HttpResultEntity<WrapListResultBean<StoreInfoBean>>>

  /**
   * @param headers Http接口所需Header
   * @param data    Http接口所需data
   *
   * @return Observable 与Http请求绑定的Http 调用流
   */
  @FormUrlEncoded
  @POST("./")
  fun postForBoolean(
    @HeaderMap headers: Map<String, String>, @Field("data") data: String
  ): Observable<HttpResultEntity<Boolean>>
}
