/*
 * Binds a two-level help list. View type 0 rows are HelpNote parents that show a title and an open
 * or closed arrow. View type 1 rows are HelpContent children that show text. Each parent row gets
 * a click listener built from this adapter, its note and its holder.
 */
package com.brivitro.explocker.module.waybill.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brivitro.explocker.HelpNoteToggleListener
import com.brivitro.explocker.R
import com.brivitro.explocker.module.user.mvvm.bean.HelpContent
import com.brivitro.explocker.module.user.mvvm.bean.HelpNote

/**
 * Description : 帮助中心界面常见问题父展开与收缩的问题适配器
 */
class HelpCenterAdapter protected constructor() : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val multiItem = item

        // 通过多种类型item进行区分处理
        when (helper.itemViewType) {
            // The casts assume type 0 rows always hold HelpNote and type 1 rows always hold
            // HelpContent. Any other pairing throws ClassCastException.
            0 -> {
                val parent = multiItem as HelpNote
                val imgDrop = if (parent.isExpanded) R.drawable.basic_ic_item_group_open else R.drawable.basic_ic_item_group_close
                helper.setText(R.id.text_view_parent, parent.parentNoteTitle)
                    .setImageResource(R.id.img_view_drop, imgDrop)
                val view = helper.itemView
                // Each bind sets a new listener, which replaces the one left by the recycled
                // view's earlier item.
                view.setOnClickListener(HelpNoteToggleListener(this, parent, helper))
            }
            1 -> {
                val child = multiItem as HelpContent
                helper.setText(R.id.text_view_content, child.content)
            }
        }

    }

}
