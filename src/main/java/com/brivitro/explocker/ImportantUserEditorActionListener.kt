package com.brivitro.explocker

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment

/**
 * The keyboard's search key in the important-customer search box: hides the keyboard and lists
 * the customers whose mobile matches what was typed.
 */
class ImportantUserEditorActionListener(private val fragment: ImportantUserListFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        fragment.loadData(2)
        return true
    }
}
