package com.brivitro.explocker

/**
 * Rows of the recharge record list: each record under variable 17 (rechargeRecordBean).
 */
object RechargeRecordAdapterConfig : ItemBinder2 {
    override fun bindItem(binder: LayoutBinder, position: Int, item: Any?) {
        binder.variableId = BR.rechargeRecordBean
        binder.layoutRes = R.layout.balance_item_recharge_record
    }
}
