/*
 * Builds an editable rental list. Each item row hands its Config's quantity and charge to a
 * RentCountView as limit and price, then attaches a RentCountCallback built from the Config and
 * this adapter. Header rows are bound the same way as in the summary adapter.
 */
package com.brivitro.explocker.module.rent.view

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.R
import com.brivitro.explocker.RentCountCallback
import com.brivitro.explocker.RentCountItem
import com.brivitro.explocker.module.rent.model.result.Config

class RentSectionAdapter(data: List<RentCountItem>) : BaseSectionQuickAdapter<RentCountItem, BaseViewHolder>(R.layout.rent_section, R.layout.rent_category_wrapper, data) {
    /**
     * Optional hook for count changes. It stays null until a caller sets it.
     */
    var countChangeListener: (() -> Unit)? = null

    public override fun convert(holder: BaseViewHolder, item: RentCountItem?) {
        item?.let {it ->
            val cfg = it.t as Config
            holder.setText(R.id.tv0, cfg.typeString())
            holder.setText(R.id.tv1, cfg.quantity.toString())
            holder.setText(R.id.tv2, "￥${cfg.charge}")
            val rcv = holder.getView<RentCountView>(R.id.rcv)
            // Limit and price are set before applyInput and setCount, so both calls work against
            // this row's Config.
            rcv.rentLimit = cfg.quantity
            rcv.rentPrice = cfg.charge
            rcv.applyInput(rcv.countEdit.text.toString())
            rcv.setCount(cfg.count)
            // A fresh callback is attached on every bind, carrying this row's Config and the
            // adapter.
            rcv.setCallBack(RentCountCallback(cfg, this))
        }
    }

    public override fun convertHead(holder: BaseViewHolder, entity: RentCountItem?) {
        entity?.let {
            holder.setText(R.id.header, it.header)
            holder.setImageResource(R.id.header_img, if (it.header == "三列柜") R.mipmap.icon_slg else R.mipmap.icon_llg)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Holders are marked non-recyclable, so each RentCountView keeps its own typed text and
        // callback instead of being rebound to another Config.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }
}
