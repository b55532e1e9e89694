/*
 * Wraps one help text as a multi-type list item that always reports item type 1.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * ClassName:        HelpContent
 * Description:      问题帮助详情数据结构
 */
data class HelpContent(
    val content: String
): MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
}
