/*
 * Wraps PaiFailBean rows with paging figures: page count, index, size and total data count.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

class PaiFailResult(
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val dataCount: Int,
    items: List<PaiFailBean>
) : WrapListResultBean<PaiFailBean>(items)
