package com.brivitro.explocker

import android.widget.TextView
import com.brivitro.explocker.module.waybill.ui.EnterLockerActivity
import com.brivitro.explocker.widget.dialog.ChooseDateDialog

/**
 * The in-locker screen's date filter: the first two options are the last one and three months
 * (ONE_M, THR_M), the others a day; every page and the tab counts are reloaded for it.
 */
class DateSelectListener(val activity: EnterLockerActivity) : ChooseDateDialog.DateSelectListener {
    override fun onDateSelected(position: Int, date: String, isQuickPick: Boolean) {
        (activity.findViewCached(R.id.tv_date) as TextView?)?.text = date
        val queryDate = when (position) {
            0 -> "ONE_M"
            1 -> "THR_M"
            else -> date
        }
        EnterLockerActivity.updateFragmentFilters(activity, null, queryDate)
        activity.countRequest.queryDate = queryDate
        activity.requestCount()
    }
}
