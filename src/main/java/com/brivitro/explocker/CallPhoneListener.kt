package com.brivitro.explocker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brivitro.explocker.module.rent.model.result.RentItemBean

/**
 * Confirmed from the call dialog of a rentable cabinet: opens the dialer with its manager's number.
 */
class CallPhoneListener(val bean: RentItemBean?, val activity: Activity) : Action {
    override fun run() {
        val number = bean?.managerMobile
        if (number.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
