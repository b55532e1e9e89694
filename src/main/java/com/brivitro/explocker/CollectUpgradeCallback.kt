package com.brivitro.explocker

import com.brivitro.framework.net.HttpResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the version report call: frees the repository's pending call and tells the result
 * callback whether the server took the report.
 */
class CollectUpgradeCallback(
    private val repository: UpgradeRepository,
    private val resultCallback: CollectResultCallback
) : Callback<HttpResult<Boolean>> {

    override fun onResponse(call: Call<HttpResult<Boolean>>, response: Response<HttpResult<Boolean>>) {
        repository.collectCall = null
        if (response.body()?.isStatus == true) resultCallback.onSuccess()
    }

    override fun onFailure(call: Call<HttpResult<Boolean>>, t: Throwable) {
        repository.collectCall = null
    }
}
