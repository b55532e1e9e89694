/*
 * Renders a read-only rental summary of header rows and item rows. Each item row shows a Config's
 * type, quantity, unit charge and total. The base section adapter picks convert or convertHead for
 * each row.
 */
package com.brivitro.explocker.module.rent.view

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.R
import com.brivitro.explocker.RentCountItem
import com.brivitro.explocker.module.rent.model.result.Config

class RentCountSectionAdapter(data: List<RentCountItem>) :
    BaseSectionQuickAdapter<RentCountItem, BaseViewHolder>(
        R.layout.item_rent_count_section,
        R.layout.item_rent_count_section_header,
        data
    ) {
    public override fun convert(holder: BaseViewHolder, item: RentCountItem?) {
        item?.let {
            // The payload must be a Config, or the cast throws.
            val cfg = it.t as Config
            holder.setText(R.id.tv0, cfg.typeString())
            holder.setText(R.id.tv1, cfg.quantity.toString())
            holder.setText(R.id.tv2, "￥${cfg.charge}")
            // The total is quantity times charge at two decimals, so 3 × 2.5 shows ￥7.50. The
            // default locale sets the decimal separator.
            holder.setText(
                R.id.tv3,
                "￥${String.format("%.2f", cfg.quantity.toDouble() * cfg.charge)}"
            )
        }
    }

    public override fun convertHead(holder: BaseViewHolder, entity: RentCountItem?) {
        entity?.let {
            holder.setText(R.id.header, it.header)
            // Only a header exactly equal to that text gets icon_slg. Every other header gets
            // icon_llg.
            holder.setImageResource(
                R.id.header_img,
                if (it.header == "三列柜") R.mipmap.icon_slg
                else R.mipmap.icon_llg
            )
        }
    }
}
