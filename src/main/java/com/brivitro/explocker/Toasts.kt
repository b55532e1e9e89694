package com.brivitro.explocker

import androidx.fragment.app.Fragment

/** Shows a short toast with the message; null or empty shows nothing. */
fun Fragment.toast(message: String?) {
    if (!message.isNullOrEmpty()) {
        ToastUtils.show(message)
    }
}
