package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.cabinet.dialog.HomeAdDialog

/** A tap on the home ad's picture hands its banner and index to the dialog's click listener. */
class HomeAdClickListener(private val dialog: HomeAdDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.bannerClickListener?.invoke(dialog.bannerInfo, dialog.bannerIndex)
    }
}
