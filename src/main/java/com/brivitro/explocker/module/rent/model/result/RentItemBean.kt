/*
 * Describes one rentable device for display. It carries the device's code, name, address,
 * distance, manager phone and failure reason, its big, middle, small and mini box counts, and a
 * list of ItemQuantityBean entries, all read-only.
 */
package com.brivitro.explocker.module.rent.model.result

import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemQuantityBean

data class RentItemBean(
        //设备编码
        val deviceCode: String,
        //合作状态
        val enable: Int,
        //设备名称
        val terminalName: String,
        //设备地址
        val address: String,
        //设备大箱数量
        val bigCount: Int,
        //设备中箱数量
        val middleCount: Int,
        //设备小箱数量
        val smallCount: Int,
        //设备微型箱数量
        val miniCount: Int,
        //设备距离
        val distance: Int,
        //站点负责人电话
        val managerMobile: String,
        //失败原因
        val failReason: String,
        //箱格数量列表
        val list: List<ItemQuantityBean>) {
    /**
     * Audit status codes are bare Int constants 0 to 4, and no field here is tied to them, so
     * nothing in this class limits a value to that range.
     */
    companion object {
        //审核状态 0-审核驳回 1-审核通过 2-审核中 3-待审核 4-禁止操作
        const val AUDIT_STATUS_FAILED = 0
        const val AUDIT_STATUS_PASS = 1
        const val AUDIT_STATUS_AUDITING = 2
        const val AUDIT_STATUS_NOT_AUDIT = 3
        const val AUDIT_STATUS_FORBIDDEN = 4
    }

}
