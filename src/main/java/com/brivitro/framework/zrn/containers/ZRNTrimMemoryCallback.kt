/*
 * ZRNActivity implements this by finishing itself when auto release is enabled.
 */
package com.brivitro.framework.zrn.containers

/**
 * 内存不足时，不活动的ZRN界面据此释放自己的ReactHost
 */
interface ZRNTrimMemoryCallback {
    fun onTrimMemory()
}
