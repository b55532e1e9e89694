/*
 * Binds a sectioned list of cabinet boxes, with section headers inflated from
 * include_rent_category and box items from item_cabinet_box. convertHead fills a header's title
 * and icon. convert fills a box's type text, available count and fee, then picks a style from its
 * availability and selected flag.
 */
package com.brivitro.explocker.module.cabinet.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.R
import com.brivitro.explocker.module.cabinet.adapter.base.BoxSection

class BoxAdapter(boxInfo: MutableList<BoxSection>?) :
    BaseSectionQuickAdapter<BoxSection, BaseViewHolder>(
        R.layout.item_cabinet_box,
        R.layout.include_rent_category,
        boxInfo
    ) {

    /**
     * A header whose text equals the literal compared below gets icon_slg; any other header text
     * gets icon_llg, and a null item is skipped.
     */
    override fun convertHead(helper: BaseViewHolder, item: BoxSection?) {
        if (item != null) {
            helper.setText(R.id.header, item.header)
            helper.setImageResource(
                R.id.header_img,
                if (item.header == "三列柜") R.mipmap.icon_slg else R.mipmap.icon_llg
            )
        }
    }

    /**
     * Rows whose wrapped box is null are left untouched. Example: availableQuantity 3 and fee 5
     * show the typeToBox() text followed by (3), and ￥5.
     */
    override fun convert(helper: BaseViewHolder, item: BoxSection?) {
        item?.t?.let {
            helper.setText(R.id.tv_boxCount, "${it.typeToBox()} (${it.availableQuantity})")
            helper.setText(R.id.tv_fee, "￥${it.fee}")

            // The order of checks matters, because an unavailable box is greyed out even if
            // selected is true. Every branch sets the background and both text colours, so a
            // recycled row never keeps an earlier row's style.
            when {
                it.availableQuantity <= 0 -> {
                    helper.setTextColor(
                        R.id.tv_boxCount,
                        mContext.resources.getColor(R.color.color_999)
                    )
                    helper.setTextColor(
                        R.id.tv_fee,
                        mContext.resources.getColor(R.color.color_999)
                    )
                    helper.setBackgroundRes(
                        R.id.rootView,
                        R.drawable.basic_bg_corner_5_white_solid
                    )

                }
                it.selected -> {
                    helper.setBackgroundRes(R.id.rootView, R.drawable.basic_bg_corner_5977ff_btn)
                    helper.setTextColor(
                        R.id.tv_boxCount,
                        mContext.resources.getColor(R.color.color_5977FF)
                    )
                    helper.setTextColor(
                        R.id.tv_fee,
                        mContext.resources.getColor(R.color.color_5977FF)
                    )
                }
                else -> {
                    helper.setBackgroundRes(
                        R.id.rootView,
                        R.drawable.basic_bg_corner_5_white_solid
                    )
                    helper.setTextColor(
                        R.id.tv_boxCount,
                        mContext.resources.getColor(R.color.color_2F2C33)
                    )
                    helper.setTextColor(
                        R.id.tv_fee,
                        mContext.resources.getColor(R.color.color_2F2C33)
                    )
                }
            }
        }
    }
}
