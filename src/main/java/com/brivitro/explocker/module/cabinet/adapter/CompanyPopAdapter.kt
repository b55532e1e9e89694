/*
 * Binds a mutable list of ExpressCompany entries to item_cabinet_company_pop rows. convert only
 * writes each entry's companyName into tv_popMsg, with no click or selection handling.
 */
package com.brivitro.explocker.module.cabinet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.R
import com.brivitro.explocker.db.ExpressCompany

class CompanyPopAdapter(company: MutableList<ExpressCompany>) :
    BaseQuickAdapter<ExpressCompany, BaseViewHolder>(
        R.layout.item_cabinet_company_pop, company
    ) {


    public override fun convert(holder: BaseViewHolder, info: ExpressCompany?) {

        holder.setText(R.id.tv_popMsg, info?.companyName)



    }
}
