/*
 * Fetches the provinces as ProvinceBean items in one POST that carries headers only, with no data
 * form field.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.mvvm.bean.ProvinceBean
import com.brivitro.libhttp.bean.HttpResultEntity
import io.reactivex.Observable
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * 省市区数据（getKDGBaseAreaList）
 */
interface AreaApiService {

    @POST("./")
    fun getBaseAreaList(@HeaderMap headers: Map<String, String>): Observable<HttpResultEntity<List<ProvinceBean>>>
}
