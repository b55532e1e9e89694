package com.brivitro.explocker

import com.brivitro.framework.net.HttpResult
import com.brivitro.framework.upgrade.entity.UpgradeBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the upgrade check call: frees the repository's pending call and hands the latest
 * version, or the failure's message, to the result callback.
 */
class CheckUpgradeCallback(
    private val repository: UpgradeRepository,
    private val resultCallback: CheckResultCallback
) : Callback<HttpResult<UpgradeBean>> {

    override fun onResponse(call: Call<HttpResult<UpgradeBean>>, response: Response<HttpResult<UpgradeBean>>) {
        repository.upgradeCall = null
        val body = response.body()
        val result = body?.result
        if (body != null && body.isStatus && result != null) {
            resultCallback.onSuccess(result)
        } else {
            resultCallback.onFailure(body?.message ?: "检查更新失败")
        }
    }

    override fun onFailure(call: Call<HttpResult<UpgradeBean>>, t: Throwable) {
        repository.upgradeCall = null
        // A call cancelled for a newer check reports nothing.
        if (!call.isCanceled) {
            resultCallback.onFailure("网络异常，请稍后重试")
        }
    }
}
