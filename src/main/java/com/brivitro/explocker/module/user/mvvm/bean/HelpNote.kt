/*
 * Defines item type codes and an expandable parent help entry that holds a title and a list of
 * child HelpContent items.
 */
package com.brivitro.explocker.module.user.mvvm.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

const val TYPE_PARENT = 0

const val TYPE_CHILD = 1

data class HelpNote(val parentNoteTitle: String,
               val subNotes: List<HelpContent>) : AbstractExpandableItem<HelpContent>(),
        MultiItemEntity {
    /**
     * Always reports TYPE_PARENT and level 0, so the adapter treats every HelpNote as a top-level
     * header.
     */
    override fun getItemType(): Int = TYPE_PARENT

    override fun getLevel(): Int = 0
}
