/*
 * Draws one indicator dot as a filled rounded rectangle with a fixed colour. The corner radius is
 * height/2, so the dot is a circle or a pill. BannerIndicator's animators set rectWidth to stretch
 * the dot from its anchor, and location picks which side stretches.
 */
package com.brivitro.explocker.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class BannerItemView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Extra length beyond a height-by-height circle.
     */
    private var rectWidth = 0f
    private var location = 0

    fun getRectWidth(): Float {
        return rectWidth
    }

    /**
     * Invalidates on every change, so each animation frame redraws with the new width.
     */
    fun setRectWidth(rectWidth: Float) {
        this.rectWidth = rectWidth
        invalidate()
    }

    fun getLocation(): Int {
        return location
    }

    fun setLocation(location: Int) {
        this.location = location
    }

    constructor(context: Context) : super(context) {
        paint.color = -0xb28e01
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Any other location leaves rect as last set, which starts empty, so nothing visible is
        // drawn.
        when (location) {
            LOCATION_LEFT -> {
                // Centred: the total width is height + 2*rectWidth. For example, height 4 and
                // rectWidth 4 fill a 12-wide view.
                rect.left = (width / 2 - height / 2 - rectWidth)
                rect.right = (width / 2 + height / 2 + rectWidth)
                rect.top = 0f
                rect.bottom = height.toFloat()
            }
            LOCATION_RIGHT -> {
                // Anchored at the right edge and extending leftward.
                rect.left = width - height - rectWidth
                rect.right = width.toFloat()
                rect.top = 0f
                rect.bottom = height.toFloat()
            }
            LOCATION_MIN -> {
                rect.left = 0f
                rect.right = (height + rectWidth)
                rect.top = 0f
                rect.bottom = height.toFloat()
            }
        }
        canvas.drawRoundRect(rect, (height / 2).toFloat(), (height / 2).toFloat(), paint)
    }

    companion object {
        const val LOCATION_LEFT = 0
        const val LOCATION_RIGHT = 1
        const val LOCATION_MIN = 2
    }
}
