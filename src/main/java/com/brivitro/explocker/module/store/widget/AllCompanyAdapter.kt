/*
 * Binds each express company row with its name, a delete icon that removes that row from the
 * adapter, and a selected or unselected icon. setNewData rebuilds matchedCompanies from each new
 * list, comparing company names with the current user's company.
 */
package com.brivitro.explocker.module.store.widget

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.DeviceFlags
import com.brivitro.explocker.R
import com.brivitro.explocker.db.ExpressCompany

/**
 * 所有快递公司列表
 */
class AllCompanyAdapter : BaseSingleAdapter(R.layout.item_allcompany) {

    //与当前用户所属公司相同的快递公司，显示为已选
    var matchedCompanies : MutableList<ExpressCompany> = ArrayList()

    override fun convert(holder: BaseViewHolder, ent: Any?) {
        // A null row gets no name and the unselected icon, because only non-null companies are
        // added to matchedCompanies.
        val company = ent as ExpressCompany?
        val companyTv = holder.getView<TextView>(R.id.company_tv)
        val deleteImv = holder.getView<ImageView>(R.id.delete_imv)
        val selectImv = holder.getView<ImageView>(R.id.select_imv)
        companyTv.text = company?.companyName
        deleteImv.setOnClickListener { view ->
            this@AllCompanyAdapter.remove(holder.adapterPosition)

        }
        if (matchedCompanies.contains(company)) {
            selectImv.setImageResource(R.mipmap.icon_xz)
        } else {
            selectImv.setImageResource(R.drawable.icon_wxz)
        }
    }

    override fun setNewData(data: List<Any>?) {
        matchedCompanies.clear()
        super.setNewData(data)
        if (null != data) {
            for (company in data) {
                company as ExpressCompany
                // Every element must be an ExpressCompany or the cast above throws. With no
                // current user nothing matches; with user company A and rows A and B, only A is
                // marked.
                if (DeviceFlags.currentUser != null && company.companyName == DeviceFlags.currentUser?.company) {
                    matchedCompanies.add(company)
                }
            }
        }
    }
}
