package com.brivitro.explocker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brivitro.componentlib.base.ui.ZtoBaseListActivity
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity

/**
 * The search key of a device-code box: the nearby lockers look the typed code up, the empty-box
 * search searches again from the first page.
 */
class EditorActionListener(val activity: ZtoBaseListActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            if (activity is NearbyLockerActivity) {
                activity.loadNearbyByCode(v?.text?.toString()?.trim() ?: "", 4)
            } else {
                activity.loadData(4)
            }
            return true
        }
        return false
    }
}
