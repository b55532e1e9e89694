/*
 * On a click in NearbyLockerActivity, shows a locating message in the title, restarts the shared
 * location client so a new fix is requested, and closes the activity's popup.
 */
package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.manager.LvLocationHelper
import com.brivitro.explocker.module.locker.ui.NearbyLockerActivity

class LocationClickListener(private val activity: NearbyLockerActivity) : ViewClickBinder.ClickCallback<View> {

    override fun onClick(view: View?) {
        // If titleView is null, the text update is skipped.
        activity.titleView?.text = "定位中..."

        LvLocationHelper
                .getInstance(activity)
                .locationClient.restart()

        activity.popWindow.dismissPopup()
    }
}
