/*
 * Holds a list of WbInfoBean items plus a separate totalCount value.
 */
package com.brivitro.explocker.module.waybill.mvvm.bean.result

import com.lib.basiclib.bean.WrapListResultBean

class MyInboundListResp(
    val totalCount: Int,
    items: List<WbInfoBean>
) : WrapListResultBean<WbInfoBean>(items) {
}
