/*
 * Draws a circular progress ring with a percentage label centred inside it. Each public property
 * clamps or stores its value and calls postInvalidate, so the view repaints with the new state.
 * Colours are kept as strings and parsed only while drawing, falling back to the companion
 * defaults when parsing fails. onDraw paints the full background ring, then the progress arc over
 * it, then the text, all centred on the size saved by onSizeChanged.
 */
package com.brivitro.framework.zrn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.TypedValue
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Width and height from the last onSizeChanged; both stay 0 until the view is first sized.
     */
    private var mSize = intArrayOf(0, 0)


    var shape = "line" /*默认值line*/
        set(value) {
            // Any value other than the two accepted strings is stored as "line".
            field = if (value == "line" || value == "circle") {
                value
            } else {
                "line"
            }
            postInvalidate()
        }

    var percent = 0 /*0-100 默认值0*/
        set(value) {
            // Example: 150 is stored as 100 and -5 as 0, which keeps the sweep angle in
            // drawProgress between 0 and 360 degrees.
            field = if (value < 0) {
                0
            } else if (value > 100) {
                100
            } else {
                value
            }
            postInvalidate()
        }

    var strokeColor = DEFAULT_STROKE_COLOR
        set(value) {
            field = value
            postInvalidate()
        }


    var strokeBackgroundColor = DEFAULT_STROKE_BACKGROUND_COLOR
        set(value) {
            field = value
            postInvalidate()
        }

    var strokeWidth = 10 /*1 - 20 <br>默认值10*/
        set(value) {
            // Values below 1 become 10 and values above 20 become 20; the stored number is later
            // passed through BridgeUtil.dpToPx.
            field = if (value < 1) {
                10
            } else if (value > 20) {
                20
            } else {
                value
            }
            postInvalidate()
        }
    var strokeShape = "round" /*默认值round*/
        set(value) {
            // Unknown values are stored as "round"; drawProgress gives "round" a round cap and
            // "rect" a butt cap.
            field = if (value == "round" || value == "rect") {
                value
            } else {
                "round"
            }
            postInvalidate()
        }

    var color = DEFAULT_COLOR
        set(value) {
            field = value
            postInvalidate()
        }

    var fontSize = 13
        set(value) {
            field = value
            postInvalidate()
        }

    private val textPaint = Paint().apply {
        isAntiAlias = true
    }

    private fun drawCircle(canvas: Canvas, cx: Int, cy: Int) {
        paint.color = try {
            Color.parseColor(strokeBackgroundColor)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_STROKE_BACKGROUND_COLOR)
        }
        paint.strokeWidth = BridgeUtil.dpToPx(strokeWidth.toFloat()).toFloat()
        paint.strokeCap = Paint.Cap.BUTT
        // The radius comes from the width alone, less one stroke width, so the centred stroke
        // stays inside the view. Example: width 200 and a 20 pixel stroke give radius 90, an oval
        // from cx - 90 to cx + 90.
        val radius = (mSize[0] - paint.strokeWidth) / 2
        val left = cx - radius
        val top = cy - radius
        val right = cx + radius
        val bottom = cy + radius
        val startAngle = 0f
        val sweepAngle = 360f
        val useCenter = false
        canvas.drawArc(
            RectF(left, top, right, bottom),
            startAngle,
            sweepAngle,
            useCenter,
            paint
        )
    }


    private fun drawProgress(canvas: Canvas, cx: Int, cy: Int) {
        paint.color = try {
            Color.parseColor(strokeColor)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_STROKE_COLOR)
        }
        paint.strokeWidth = BridgeUtil.dpToPx(strokeWidth.toFloat()).toFloat()
        if (strokeShape == "round") {
            paint.strokeCap = Paint.Cap.ROUND
        } else {
            paint.strokeCap = Paint.Cap.BUTT
        }
        val radius = (mSize[0] - paint.strokeWidth) / 2
        val left = cx - radius
        val top = cy - radius
        val right = cx + radius
        val bottom = cy + radius
        // -90 starts the arc at twelve o'clock and drawArc sweeps clockwise, so percent 25 gives
        // 360 * 25 / 100 = 90 degrees, ending at three o'clock.
        val startAngle = -90f
        val sweepAngle = 360f * percent / 100
        val useCenter = false
        canvas.drawArc(
            RectF(left, top, right, bottom),
            startAngle,
            sweepAngle,
            useCenter,
            paint
        )
    }

    private fun drawProgressText(canvas: Canvas, cx: Int, cy: Int) {
        textPaint.color = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor(DEFAULT_COLOR)
        }
        // fontSize is in sp and is turned into pixels with the display metrics on every draw.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat(), resources.displayMetrics)
        val text = "$percent%"
        // Moving x left by half the measured width centres the text; adding half the text size to
        // cy lowers the baseline so the glyphs sit near the vertical centre.
        val textWidth = textPaint.measureText(text)
        canvas.drawText(
            text, (cx - textWidth / 2), cy + textPaint.textSize / 2, textPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division, so a width of 201 gives cx 100.
        val cx: Int = mSize[0] / 2
        val cy: Int = mSize[1] / 2
        drawCircle(canvas, cx, cy)
        drawProgress(canvas, cx, cy)
        drawProgressText(canvas, cx, cy)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mSize = intArrayOf(w, h)
    }

    companion object {
        const val DEFAULT_COLOR = "#000000"
        const val DEFAULT_STROKE_COLOR = "#1890ff"
        const val DEFAULT_STROKE_BACKGROUND_COLOR = "#f0f0f0"
    }

}
