/*
 * Shows a borderless waiting dialog for box opening. It plays the waitting GIF in iv_waiting_gif,
 * can be cancelled, and is resized to 60% of the screen width on each show.
 */
package com.brivitro.explocker.module.cabinet.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.brivitro.explocker.ImageLoader
import com.brivitro.explocker.R

class OpenBoxWaitingDialog(context: Context) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.open_box_waiting_dialog)
        ImageLoader.with(context).asGif().load(R.drawable.waitting)
            .into(findViewById<ImageView>(R.id.iv_waiting_gif)!!)
        setCancelable(true)
    }

    override fun show() {
        super.show()
        // Attributes are read after super.show(); on a 1080 px screen the width becomes 648 px.
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.6).toInt()
        window?.attributes = layoutParams
    }
}
