/*
 * Receives framework log lines at two levels: debug through d and error through e.
 */
package com.brivitro.framework.zrn.interfaces

/**
 * 外部日志系统，接收框架的日志
 */
interface ZRNLogAdapter {
    fun d(msg: String)

    fun e(msg: String)
}
