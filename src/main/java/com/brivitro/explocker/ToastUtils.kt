/*
 * Every entry point funnels into showToast(msg, duration) or showIconToast, which build and show
 * the toast inside runOnMain. replace keeps the toast last shown in current and cancels it before
 * showing the next, so plain and icon toasts share that one slot. Resource-id overloads resolve
 * their text through StringUtils.getApp().
 */
package com.brivitro.explocker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

/**
 * Short messages for the user, shown from any thread on the main one. A new message replaces the
 * one still showing. Empty or null text shows nothing.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read and written only inside runOnMain blocks, so it is touched on the main thread alone.
     */
    private var current: Toast? = null

    @JvmStatic
    fun show(msg: CharSequence?) = showToast(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(resId: Int) = showToast(StringUtils.getApp().getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(msg: CharSequence?) = showToast(msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showText(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showShort(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showMessage(resId: Int) = show(resId)

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun showResource(resId: Int) = show(resId)

    @JvmStatic
    fun showToastRes(resId: Int) = show(resId)

    @JvmStatic
    fun showToast(msg: CharSequence?, duration: Int) {
        // Checked before posting, so empty text never schedules main-thread work.
        if (msg.isNullOrEmpty()) return
        runOnMain {
            replace(Toast.makeText(StringUtils.getApp(), msg, duration))
        }
    }

    /** A centred toast with an icon above the text. */
    @JvmStatic
    fun showIconToast(context: Context, msg: CharSequence?, iconRes: Int, duration: Int) {
        if (msg.isNullOrEmpty()) return
        // The posted block captures only the application context, not the passed one.
        val appContext = context.applicationContext
        runOnMain {
            val density = appContext.resources.displayMetrics.density
            // 16 dp in pixels: at a density of 3.0 this is 48 px, truncated by toInt.
            val padding = (16 * density).toInt()
            val content = LinearLayout(appContext).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#CC000000"))
                    cornerRadius = 8 * density
                }
            }
            content.addView(ImageView(appContext).apply { setImageResource(iconRes) })
            content.addView(TextView(appContext).apply {
                text = msg
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
            val toast = Toast(appContext)
            // Toast.setView is deprecated, hence the suppression; the custom layout depends on it.
            @Suppress("DEPRECATION")
            toast.view = content
            toast.duration = duration
            toast.setGravity(Gravity.CENTER, 0, 0)
            replace(toast)
        }
    }

    private fun replace(toast: Toast) {
        // Cancelling the previous toast first keeps messages from queueing behind each other.
        current?.cancel()
        current = toast
        toast.show()
    }

    private fun runOnMain(block: () -> kotlin.Unit) {
        // On the main thread the block runs at once, before the call returns; elsewhere it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
