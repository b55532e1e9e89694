package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment

/**
 * Binds each important customer to item_setting_important_user (the customer as variable 2) with
 * the screen's click handler (variable 8), through which a row's taps reach the screen.
 */
class ImportantUserRefreshListener(private val fragment: ImportantUserListFragment) : ItemBinder2 {
    override fun bindItem(binder: LayoutBinder, position: Int, item: Any?) {
        binder.variableId = BR.bean
        binder.layoutRes = R.layout.item_setting_important_user
        binder.bindVariable(BR.event, fragment.itemHandler)
    }
}
