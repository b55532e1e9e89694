/*
 * Turns the spinner's chosen label into a query status and reloads the record list with it.
 */
package com.brivitro.explocker

import android.view.View
import android.widget.AdapterView
import com.brivitro.explocker.module.notice.ui.NoticeRecordActivity

/**
 * 监听通知类型选择
 */
class NoticeTypeSelectListener(val types: Array<String>, val activity: NoticeRecordActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectValue = types[position]
        // Maps 短信 to 1 and 微信 to 2. 类型 and any other label give 99; for example, choosing 微信
        // queries status 2.
        val status: Int = when (selectValue) {
            "短信" -> {
                1
            }
            "微信" -> {
                2
            }
            "类型" -> {
                99
            }
            else -> {
                99
            }
        }
        // The list is reloaded only once recordFragment reports it is initialized. Otherwise the
        // selection is dropped and no status is stored.
        if (activity.recordFragment.isInitialized) {
            activity.recordFragment.queryStatus = status
            activity.recordFragment.loadData(2)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
