package com.brivitro.explocker

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Checks a gateway line: each call names the line's whole tuxi.spm.endpoint URL, so the base URL
 * below is never requested.
 */
object EndpointApi {
    @JvmField
    val service: UrlApi = Retrofit.Builder()
        .baseUrl("https://gateway.example/gateway.do/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UrlApi::class.java)
}
