package com.brivitro.explocker

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Confirmed from the call dialog: opens the dialer with the receiver's number.
 */
class CallCustomerListener(val number: String?, val activity: Activity) : Action {
    override fun run() {
        if (number.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
