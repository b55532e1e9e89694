/*
 * Resets the search row found in the fragment's current view, then reloads with loadData(2), the
 * same call the keyboard's search key makes.
 */
package com.brivitro.explocker

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.module.setting.ui.ImportantUserListFragment

/**
 * 取消搜索: empties the search box, hides the keyboard and the cancel button, and loads the whole
 * list again.
 */
class ImportantUserCancelListener(private val fragment: ImportantUserListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireView throws while the fragment has no view, so this only works while the screen
        // is shown.
        val root = fragment.requireView()
        val search = root.findViewById<ClearableEditText>(R.id.search_keyword)!!
        search.setText("")
        search.clearFocus()
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the search box, so the keyboard of that window is hidden; flag 0
        // adds no conditions.
        imm.hideSoftInputFromWindow(search.windowToken, 0)
        root.findViewById<TextView>(R.id.tv_cancel)!!.visibility = View.GONE
        fragment.loadData(2)
    }
}
