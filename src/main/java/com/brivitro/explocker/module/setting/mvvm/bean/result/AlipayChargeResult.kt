/*
 * One page of charge records with paging counters and shop and cabinet amount totals; the record
 * list itself is passed to WrapListResultBean.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

class AlipayChargeResult(val pageCount: Int,
                         val pageIndex: Int,
                         val pageSize: Int,
                         val dataCount: Int,
                         val cabinetAmount: Double,
                         val shopAmount: Double,
                         items: MutableList<RecordBean>
) : WrapListResultBean<RecordBean>(items)
