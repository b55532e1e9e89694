/*
 * Binds each ExpressCompany to an item_allcompany row: shows its name, always shows the delete
 * icon, hides the select mark, and passes delete clicks to CompanyDeleteClickListener with this
 * adapter and the row's holder.
 */
package com.brivitro.explocker.module.store.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.CompanyDeleteClickListener
import com.brivitro.explocker.R
import com.brivitro.explocker.db.ExpressCompany

class SelectCompanyAdapter : BaseSingleAdapter(R.layout.item_allcompany) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item casts cleanly and leaves the name blank; an item of any other type throws
        // ClassCastException.
        val company = item as ExpressCompany?
        val mItemTV = helper.getView<TextView>(R.id.company_tv)
        val mDeleteV = helper.getView<ImageView>(R.id.delete_imv)
        val mIsSelIV = helper.getView<ImageView>(R.id.select_imv)

        mDeleteV.visibility = View.VISIBLE
        mIsSelIV.visibility = View.INVISIBLE

        mItemTV.text = company?.companyName
        mDeleteV.setOnClickListener(CompanyDeleteClickListener(this, helper))
    }
}
