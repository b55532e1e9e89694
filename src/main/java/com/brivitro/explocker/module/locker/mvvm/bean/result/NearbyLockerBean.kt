package com.brivitro.explocker.module.locker.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

/**
 * 功能描述：附近网点查询结果
 */
class NearbyLockerBean(
    val totalCount: Int,
    val recordCount: Int,
    val passedCount: Int,
    val reviewingCount: Int,
    val rejectedCount: Int,
    val endedCount: Int,
    val haveBox: Boolean,
    items: List<ItemLockerBean>
) : WrapListResultBean<ItemLockerBean>(items)
