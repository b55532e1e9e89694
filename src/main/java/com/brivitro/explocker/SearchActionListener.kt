package com.brivitro.explocker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brivitro.explocker.module.rent.ui.RentSearchActivity

/**
 * The search key of the cabinet search box: searches again from the first page by the typed code.
 */
class SearchActionListener(val activity: RentSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            StringUtils.hideKeyboard(activity)
            activity.loadData(4)
            return true
        }
        return false
    }
}
