/*
 * Handles a tap on a cabinet box item. It ignores headers and boxes with no available quantity,
 * and shows the balance dialog instead when the box fee exceeds the remaining box charge.
 * Otherwise it makes the tapped box the one selected box, then records it on the fragment as
 * selectedBox before calling refreshBoxSelection.
 */
package com.brivitro.explocker

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brivitro.componentlib.app.ZtoApp
import com.brivitro.explocker.module.cabinet.adapter.base.BoxSection
import com.brivitro.explocker.module.cabinet.mvvm.bean.BoxInfo
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment

class BoxClickListener(val cabinetFragment: CabinetMainFragment) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = cabinetFragment.boxAdapter!!.data


        val boxSection = data[position] as BoxSection

        val entity = boxSection.t

        // 可用数量为0时选择无效
        if (boxSection.isHeader || entity.availableQuantity == 0) {
            return
        }
        // If the balance bean is null, the exception thrown here is only printed, so the selection
        // still goes ahead without any fee check.
        try {
            val charge = entity.fee
            val balanceBean = ZtoApp.getBalanceBean()!!
            if (charge > balanceBean.boxRemainingCharge) {
                CabinetMainFragment.showBalanceDialog(cabinetFragment)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing every non-header box first leaves only the tapped box selected.
        for (item in data) {
            if (!item!!.isHeader) {
                val t = item.t as BoxInfo
                t.selected = false
            }
        }

        val t = boxSection.t as BoxInfo

        t.selected = true


        val list = data.filter { section -> !section!!.isHeader }
        val collect = list.filter { section -> section!!.t.selected }
        Log.e("count", "" + collect.size)
        cabinetFragment.boxAdapter!!.notifyDataSetChanged()
        entity.deviceNo = cabinetFragment.deviceNo
        cabinetFragment.selectedBox = entity
        cabinetFragment.refreshBoxSelection()
    }
}
