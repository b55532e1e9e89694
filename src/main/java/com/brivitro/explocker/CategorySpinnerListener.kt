/*
 * Turns the chosen spinner label into a notice status and reloads the record list with that
 * filter.
 */
package com.brivitro.explocker

import android.view.View
import android.widget.AdapterView
import com.brivitro.explocker.module.notice.mvvm.bean.NoticeRecordBean
import com.brivitro.explocker.module.notice.ui.NoticeRecordActivity

/**
 * 监听通知状态选择：发送中、发送成功、发送失败，其余（"状态"）不限
 */
class CategorySpinnerListener(val items: Array<String>, val activity: NoticeRecordActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The match is on the label text, so the items array must hold these exact strings. Any
        // other label gives 99.
        val status: Int = when (items[position]) {
            "发送中" -> NoticeRecordBean.STATUS_SENDING
            "发送成功" -> NoticeRecordBean.STATUS_SUCCESSFUL
            "发送失败" -> NoticeRecordBean.STATUS_FAILED
            else -> 99
        }
        // recordFragment is lateinit, so a selection made before it is set is ignored.
        if (activity.recordFragment.isInitialized) {
            activity.recordFragment.queryType = status
            // queryType is set first so that this reload uses the new filter.
            activity.recordFragment.loadData(2)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
