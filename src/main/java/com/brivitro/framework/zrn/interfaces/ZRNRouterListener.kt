/*
 * Reports a page open as a success, or as a failure with a code and message.
 */
package com.brivitro.framework.zrn.interfaces

/**
 * 打开RN页面的结果
 */
interface ZRNRouterListener {
    fun onSuccess()

    fun onFailure(code: Int, msg: String?)
}
