package com.brivitro.framework.zrn.interfaces

/**
 * 外部补充的自定义参数
 */
interface ZRNExtraParamAdapter {
    /** 随RN错误上报的附加参数，可为空 */
    fun errorExtraParam(): Map<String, Any?>?
}
