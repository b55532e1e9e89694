package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.rent.ui.RentActivity
import com.brivitro.explocker.module.rent.view.RentItemAdapter
import com.brivitro.explocker.module.store.model.req.RentConfigResult
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A rent duration tapped on the rent page: it alone becomes checked and its boxes are shown.
 */
class RentItemClickListener(val config: RentConfigResult, val activity: RentActivity, val adapter: RentItemAdapter) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val list = config.boxConfigList ?: return
        if (position !in list.indices) return
        list.forEachIndexed { i, box -> box.check = i == position }
        adapter.notifyDataSetChanged()
        activity.selectBox(list[position])
    }
}
