/*
 * One page of balance transfer records with paging counters, compared by value.
 */
package com.brivitro.explocker.module.setting.mvvm.bean.result

data class TransferBillInfoListRspo(val pageIndex: Int, val totalPage: Int, val pageSize: Int, val totalCount: Int,
                                    val items: List<BalanceTransferRecordBean>)
