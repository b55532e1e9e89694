package com.brivitro.framework.zrn.cache

/**
 * ZRN加载失败的原因：code为错误码（96无效URL、99后台未配置、100 appKey为空、101请求失败...），msg为说明
 */
class ZRNException(val code: Int, val msg: String?) : Exception(msg)
