/*
 * Shows a banner image in a dialog that cannot be cancelled. The dialog has a close button and
 * dismisses itself five seconds after each show. Callers must set bannerInfo before the first
 * show, because onCreate loads sourceMaterialAddress from it only once. Clicks on the close and
 * banner images go to DismissClickListener and HomeAdClickListener, each given this dialog. onStop
 * cancels the timer.
 */
package com.brivitro.explocker.module.cabinet.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.brivitro.explocker.DismissClickListener
import com.brivitro.explocker.HomeAdClickListener
import com.brivitro.explocker.ImageLoader
import com.brivitro.explocker.R
import com.brivitro.explocker.module.main.mvvm.bean.result.BannerInfo
import java.util.Timer
import java.util.TimerTask

class HomeAdDialog : AlertDialog {
    constructor(context: Context) : super(context)

    /**
     * These are plain JVM fields, so Java callers can assign them directly before showing the
     * dialog.
     */
    @JvmField
    var bannerInfo: BannerInfo? = null
    @JvmField
    var bannerIndex: Int = 0
    @JvmField
    var bannerClickListener: ((bannerInfo: BannerInfo?, bannerIndex: Int) -> Unit)? = null
    private var dismissTimer: Timer? = null

    companion object{
        const val defaultState = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.home_ad_dialog)
        findViewById<ImageView>(R.id.close_imv)!!.setOnClickListener(DismissClickListener(this))
        findViewById<ImageView>(R.id.banner_imv)!!.setOnClickListener(HomeAdClickListener(this))
        bannerInfo?.let {
            ImageLoader.with(context).load(it.sourceMaterialAddress).into(findViewById<ImageView>(R.id.banner_imv)!!)
        }
        setCancelable(false)
    }

    override fun show() {
        super.show()
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // On a 1080 px wide screen the width becomes 756 px.
        layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.7).toInt()
        window?.attributes = layoutParams
        // Cancelling the earlier timer first means repeated show calls leave only one pending
        // dismissal.
        dismissTimer?.cancel()
        dismissTimer = Timer()
        // The task runs on the Timer's own background thread 5000 ms after scheduling.
        dismissTimer?.schedule(object : TimerTask() {
            override fun run() {
                dismiss()
            }
        }, 5000)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the timer here stops a pending dismissal from firing after the dialog has
        // stopped.
        dismissTimer?.cancel()
        dismissTimer = null
    }

}
