/*
 * Preload outcome: success with the app key, or failure with a code and message.
 */
package com.brivitro.framework.zrn.interfaces

/**
 * 业务包预加载的结果
 */
interface ZRNBundlePreloadListener {
    fun onSuccess(appKey: String?)

    fun onFailure(code: Int, msg: String?)
}
