package com.brivitro.explocker.module.user.mvvm.bean

/**
 *  区级行政单位
 *  @param text 区级名
 *  @param value 区级码
 */
class AreaBean(var text: String, var value: Long)
