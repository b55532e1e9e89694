package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.SubCabinetActivity

/**
 * Binds each sub-cabinet row to item_sub_cabinet (the device as variable 11) with the screen's
 * click handler (variable 8), through which a row's 投件 button reaches the screen.
 */
class SubCabinetItemListener(private val activity: SubCabinetActivity) : ItemBinder2 {
    override fun bindItem(binder: LayoutBinder, position: Int, item: Any?) {
        binder.variableId = BR.listBean
        binder.layoutRes = R.layout.item_sub_cabinet
        binder.bindVariable(BR.event, activity.adapter)
    }
}
