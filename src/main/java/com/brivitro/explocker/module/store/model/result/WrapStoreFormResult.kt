/*
 * Paged StoreForm list result that also carries a record count and a total amount.
 */
package com.brivitro.explocker.module.store.model.result

import com.lib.basiclib.bean.WrapListResultBean

class WrapStoreFormResult(val recordCount: Int, val totalAmount: String,
                          items: MutableList<*>) : WrapListResultBean<StoreForm>(items) {
}
