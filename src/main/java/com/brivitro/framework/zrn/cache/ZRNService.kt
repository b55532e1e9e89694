/*
 * Retrofit interface for the version service. One POST queries a single appKey's bundle version
 * and the other queries a list. Both send an RNVersion body and return the result wrapped in
 * HttpResult. The companion holds base addresses, and @Keep stops code shrinking from removing the
 * interface.
 */
package com.brivitro.framework.zrn.cache

import androidx.annotation.Keep
import com.brivitro.framework.net.HttpResult
import com.brivitro.framework.zrn.cache.bean.RNVersion
import com.brivitro.framework.zrn.cache.bean.RNVersionListResult
import com.brivitro.framework.zrn.cache.bean.RnVersionResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface ZRNService {

    @POST("/version/rn/query")
    fun queryVersion(@Body data: RNVersion): Call<HttpResult<RnVersionResult>>

    @POST("/version/rn/query/app")
    fun batchQueryVersion(@Body data: RNVersion): Call<HttpResult<RNVersionListResult>>

    companion object {
        internal const val DEV_URL = "http://203.0.113.10:8081"
        internal const val SITE_URL = "http://203.0.113.11:8081"
        internal const val QA_URL = "https://qa.example"
        internal const val PRO_URL = "https://release.example"
    }

}
