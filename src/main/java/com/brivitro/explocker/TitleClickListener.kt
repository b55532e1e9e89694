package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity

/**
 * The title of the nearby lockers (the place name): drops the relocate pop below the toolbar and
 * turns the arrow up; the pop's dismissal turns it down again.
 */
class TitleClickListener(val activity: NearbyLockerActivity) : ViewClickBinder.ClickCallback<View> {
    override fun onClick(view: View?) {
        if (activity.fromFlag != 1) return
        activity.updateTitleArrow(false)
        activity.popWindow.showAsDropDown(activity.findViewById(R.id.toolbar) ?: view)
    }
}
