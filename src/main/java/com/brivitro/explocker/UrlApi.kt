/*
 * A Retrofit service that fetches an EndpointResponse from a full URL given on each call; the
 * caller executes the returned Call.
 */
package com.brivitro.explocker

import com.welretro.netswitch.db.bean.EndpointResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface UrlApi {
    @GET
    fun get(@Url url: String): Call<EndpointResponse>
}
