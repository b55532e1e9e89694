package com.brivitro.explocker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brivitro.explocker.module.notice.ui.NoticeRecordSearchActivity

/**
 * The record search field: the keyboard's search key lists the records matching the keyword
 * (waybill or phone number); an empty keyword is refused.
 */
class NoticeRecordSearchActionListener(val activity: NoticeRecordSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val keyword = view.text.toString().trim()
        StringUtils.hideKeyboard(view)
        if (keyword.isEmpty()) {
            ToastUtils.show(R.string.wb_search_wb_please_input_phone)
            return true
        }
        activity.fragment.keyword = keyword
        activity.fragment.loadData(2)
        return true
    }
}
