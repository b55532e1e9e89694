/*
 * Data binding adapter: the stbUserInfo layout attribute sets a SettingActionTab's message text,
 * and a null value is passed through unchanged.
 */
package com.brivitro.explocker

import androidx.databinding.BindingAdapter
import com.brivitro.componentlib.widget.SettingActionTab

object SettingActionTabBindings {

    @JvmStatic
    @BindingAdapter(value = ["stbUserInfo"])
    fun bindStbUserInfo(tab: SettingActionTab, userInfo: String?) {
        tab.setMsgText(userInfo)
    }
}
