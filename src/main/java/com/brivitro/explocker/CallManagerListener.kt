package com.brivitro.explocker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brivitro.explocker.module.locker.mvvm.bean.result.ItemLockerBean

/**
 * Confirmed from the call dialog of a nearby locker: opens the dialer with its manager's number.
 */
class CallManagerListener(val bean: ItemLockerBean?, val activity: Activity) : Action {
    override fun run() {
        val number = bean?.managerMobile
        if (number.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
