package com.brivitro.explocker.module.user.mvvm.bean

/**
 *  市级行政单位
 *  @param text 市级名
 *  @param value 市级码
 *  @param children 属于此市的区级集合
 */
class CityBean(var text: String, var value: Long, var children: List<AreaBean>)
