package com.brivitro.explocker.module.user.mvvm.bean

/**
 * 省级行政单位
 * @param text 省级名
 * @param value 省级码
 * @param children 属于此省的市级集合
 */
data class ProvinceBean(var text: String, var value: Long, var children: List<CityBean>)
