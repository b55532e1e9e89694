/*
 * show adds one full-window FrameLayout to the activity's decor view and keeps it in overlay until
 * dismiss removes it. A second show while one is up does nothing. One lit rectangle, in decor-view
 * coordinates, shapes both the hole the overlay draws and each component's margins. onShown fires
 * after the add and onDismiss after the removal.
 */
package com.brivitro.explocker

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide overlay over the whole window: the screen dims around the lit target view, and each
 * component's view sits on its anchor side of the target (1 left, 2 top, 3 right, 4 bottom,
 * 5 over it), lined up by its alignment (16 start, 32 end, 48 center) and shifted by its offsets.
 * A touch closes it (when it may auto-dismiss or be cancelled).
 */
class GuidePopup(
    private val configuration: GuidePopupBuilder.Configuration,
    private val components: List<LayoutProvider>,
    private val listener: GuidePopupBuilder.OnVisibilityChangedListener?
) {
    private var overlay: ViewGroup? = null

    fun show(activity: Activity?) {
        // With no activity, or a decor view that is not a ViewGroup, nothing is shown and onShown
        // is not called.
        val root = activity?.window?.decorView as? ViewGroup ?: return
        if (overlay != null) return
        val target = configuration.target
        // This stays empty when there is no target, so no hole is cut and components gather at the
        // top-left corner.
        val lit = RectF()
        if (target != null) {
            val at = IntArray(2)
            val rootAt = IntArray(2)
            target.getLocationInWindow(at)
            root.getLocationInWindow(rootAt)
            val p = dp(activity, configuration.padding).toFloat()
            // Each position is the window position minus the root's, and padding widens every
            // side. For example, a 50×20 target at window (100,300) with the root at (0,0) and
            // padding 8 dp on a 2.0-density screen (16 px) gives (84,284,166,336).
            lit.set(at[0] - rootAt[0] - p, at[1] - rootAt[1] - p,
                at[0] - rootAt[0] + target.width + p, at[1] - rootAt[1] + target.height + p)
        }
        val view = Overlay(activity, lit)
        for (component in components) {
            val child = component.getLayoutRes(LayoutInflater.from(activity))
            // The child is measured without limits, so w and h are its natural size.
            child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // Alignment sets both axes first, then the anchor overrides one axis. Anchor 4 with
            // alignment 48 keeps the centred x and sets y to lit.bottom, which centres the child
            // under the target.
            var x = when (component.alignment) {
                32 -> lit.right - w
                48 -> lit.centerX() - w / 2f
                else -> lit.left
            }
            var y = when (component.alignment) {
                32 -> lit.bottom - h
                48 -> lit.centerY() - h / 2f
                else -> lit.top
            }
            when (component.anchor) {
                1 -> x = lit.left - w
                2 -> y = lit.top - h
                3 -> x = lit.right
                4 -> y = lit.bottom
            }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Offsets are in dp, and a negative total is clamped to 0, so a child never starts
            // left of or above the overlay.
            params.leftMargin = Math.max(0, (x + dp(activity, component.offsetX)).toInt())
            params.topMargin = Math.max(0, (y + dp(activity, component.offsetY)).toInt())
            view.addView(child, params)
        }
        root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = view
        listener?.onShown()
    }

    fun dismiss() {
        // With nothing shown there is no removal and no onDismiss. Clearing overlay lets show run
        // again.
        val view = overlay ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        overlay = null
        listener?.onDismiss()
    }

    private fun dp(activity: Activity, value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), activity.resources.displayMetrics).toInt()

    private inner class Overlay(activity: Activity, private val lit: RectF) : FrameLayout(activity) {
        private val dim = Paint().apply { color = Color.argb(configuration.alpha, 0, 0, 0) }
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            // The software layer lets the CLEAR paint erase this view's own dim pixels instead of
            // the window behind it.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            if (!configuration.overlayTarget && !lit.isEmpty) {
                val corner = configuration.corner.toFloat()
                canvas.drawRoundRect(lit, corner, corner, clear)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Every touch is consumed, even when neither flag allows closing, so the screen below
            // stays blocked.
            if (event.action == MotionEvent.ACTION_UP && (configuration.autoDismiss || configuration.cancelable)) {
                dismiss()
            }
            return true
        }
    }
}
