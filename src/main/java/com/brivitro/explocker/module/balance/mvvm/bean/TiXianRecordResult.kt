/*
 * Paged withdrawal record list that adds a total, data and page counts, and page index and size.
 */
package com.brivitro.explocker.module.balance.mvvm.bean

import com.lib.basiclib.bean.WrapListResultBean

class TiXianRecordResult(
    val totalCount: Int,
    items: List<TiXianRecordBean>,
    val dataCount: Int,
    val pageCount: Int,
    val pageIndex: Int,
    val pageSize: Int
) : WrapListResultBean<TiXianRecordBean>(items)
