/*
 * Draws a scan-frame overlay made of four L-shaped corner marks and a horizontal line. The corner
 * marks sit on a rectangle inset by framePadding from the view's edges. The line crosses the
 * view's vertical middle, inset by lineOffset at each end. The init block sets default sizes and
 * paints. The attribute constructor then overrides them from the QRCodeView styled attributes,
 * derives cornerOffset and builds the rectangle. onSizeChanged rebuilds the rectangle on every
 * size change, onDraw reads it, and getmFramingRect and decodeArea expose it.
 */
package com.brivitro.explocker.module.scanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.brivitro.explocker.StyleableIds
import com.brivitro.explocker.module.cabinet.adapter.base.DensityUtil

/**
 *
 * 描述:扫描框View
 */
class ScanBarView : View {

    /**
     * 扫码框画笔
     */
    private var cornerPaint: Paint? = null
    /**
     * 扫码框外边框的画笔
     */
    private var frameBorderPaint: Paint? = null

    private var maskColor: Int = 0

    private var cornerColor: Int = 0

    private var cornerLength: Int = 0

    private var cornerWidth: Int = 0

    private var lineWidth: Int = 0

    private var lineColor: Int = 0

    private var framePadding: Int = 0

    private var lineOffset: Int = 0

    private var laserPaint: Paint? = null


    private var shadowPaint: Paint? = null

    private var framingRect: Rect? = null

    var viewWidth: Int = 0

    var viewHeight: Int = 0

    private var cornerOffset: Float = 0f

    fun getmFramingRect(): Rect? = framingRect

    /**
     * The attribute constructor always builds the rectangle, so the !! holds once construction has
     * finished.
     */
    val decodeArea: Rect
        get() = framingRect!!


    /**
     * Runs before the constructor body, so these defaults are what the attribute loop keeps for
     * any attribute not set in XML.
     */
    init {
        cornerPaint = Paint()
        cornerPaint!!.isAntiAlias = true
        maskColor = Color.parseColor("#88FFFFFF")
        cornerColor = Color.WHITE
        cornerLength = DensityUtil.dp2px(context, 15f)
        cornerWidth = DensityUtil.dp2px(context, 2f)
        lineWidth = DensityUtil.dp2px(context, 1f)
        var lineHorizontalSize =  DensityUtil.dp2px(context, 100f)
        lineColor = Color.WHITE
        // Unlike the dp-converted corner and line sizes, these two defaults are raw pixel counts.
        framePadding = 5
        lineOffset = 35
        laserPaint = Paint()
        laserPaint!!.isAntiAlias = true
        laserPaint!!.color = Color.RED

        shadowPaint = Paint()
        shadowPaint!!.color = Color.RED
        shadowPaint!!.isAntiAlias = true
        shadowPaint!!.setShadowLayer(5f, 0f, 0f, Color.WHITE)

        frameBorderPaint = Paint()
        frameBorderPaint!!.color = Color.parseColor("#8888FF")
        frameBorderPaint!!.isAntiAlias = true

        cornerPaint!!.style = Paint.Style.STROKE
        // This stroke width is provisional, because onDraw overwrites it with cornerWidth whenever
        // it draws the corners.
        cornerPaint!!.strokeWidth = 6f
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)  {


        val a = context.obtainStyledAttributes(attrs, StyleableIds.QRCodeView)
        val count = a.indexCount
        // indexCount covers only the attributes actually present, so each one set in XML is
        // visited once.
        for (i in 0 until count) {
            // 按 QRCodeView 属性下标读取
            when (val attr = a.getIndex(i)) {
                // Branches match the attribute's index within the QRCodeView array; index 2 has no
                // branch and is ignored.
                0 -> {
                    lineColor = a.getColor(attr, lineColor)
                    laserPaint!!.color = lineColor
                }
                1 -> {
                    lineWidth = a.getDimensionPixelSize(attr, lineWidth)
                    laserPaint!!.strokeWidth = lineWidth.toFloat()
                }
                3 -> lineOffset = a.getDimensionPixelOffset(attr, lineOffset)
                4 -> cornerColor = a.getColor(attr, cornerColor)
                5 -> cornerLength = a.getDimensionPixelSize(attr, cornerLength)
                6 -> cornerWidth = a.getDimensionPixelSize(attr, cornerWidth)
                7 -> maskColor = a.getColor(attr, maskColor)
                8 -> framePadding = a.getDimensionPixelSize(attr, framePadding)
            }

        }
        a.recycle()
        // Half the corner stroke; for example, cornerWidth 6 px gives 3f. Each mark is extended by
        // this much so its outer edge meets the outer edge of the perpendicular mark, giving a
        // square join.
        cornerOffset = cornerWidth * 1.0f / 2
        // Width and height are still 0 during construction, so the default framePadding of 5 gives
        // Rect(5, 5, -5, -5) until onSizeChanged runs.
        updateFramingRect()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (framingRect == null) {
            return
        }
        // A cornerWidth of 0 skips the corners, but the line below still draws. Each corner is a
        // horizontal mark along the top or bottom edge and a vertical mark along the left or right
        // edge, each cornerLength long and pointing inward.
        if (cornerOffset > 0) {
            cornerPaint!!.style = Paint.Style.STROKE
            cornerPaint!!.color = cornerColor
            cornerPaint!!.strokeWidth = cornerWidth.toFloat()

            // Left
            canvas.drawLine((framingRect!!.left - cornerOffset), framingRect!!.top.toFloat(), (framingRect!!.left - cornerOffset + cornerLength), framingRect!!.top.toFloat(), cornerPaint!!)
            canvas.drawLine(framingRect!!.left.toFloat(), (framingRect!!.top - cornerOffset), framingRect!!.left.toFloat(), (framingRect!!.top - cornerOffset + cornerLength), cornerPaint!!)

            // Right
            canvas.drawLine((framingRect!!.right + cornerOffset), framingRect!!.top.toFloat(), (framingRect!!.right + cornerOffset - cornerLength), framingRect!!.top.toFloat(), cornerPaint!!)
            canvas.drawLine(framingRect!!.right.toFloat(), (framingRect!!.top - cornerOffset), framingRect!!.right.toFloat(), (framingRect!!.top - cornerOffset + cornerLength), cornerPaint!!)

            // Left
            canvas.drawLine((framingRect!!.left - cornerOffset), framingRect!!.bottom.toFloat(), (framingRect!!.left - cornerOffset + cornerLength), framingRect!!.bottom.toFloat(), cornerPaint!!)
            // Bottom marks point upward, starting at bottom + cornerOffset and subtracting
            // cornerLength.
            canvas.drawLine(framingRect!!.left.toFloat(), (framingRect!!.bottom + cornerOffset), framingRect!!.left.toFloat(), (framingRect!!.bottom + cornerOffset - cornerLength), cornerPaint!!)

            // Right
            canvas.drawLine((framingRect!!.right + cornerOffset), framingRect!!.bottom.toFloat(), (framingRect!!.right + cornerOffset - cornerLength), framingRect!!.bottom.toFloat(), cornerPaint!!)
            canvas.drawLine(framingRect!!.right.toFloat(), (framingRect!!.bottom + cornerOffset), framingRect!!.right.toFloat(), (framingRect!!.bottom + cornerOffset - cornerLength), cornerPaint!!)
        }

        val width = width
        val height = height
        // Uses the view's full size rather than framingRect; for example, width 400 and lineOffset
        // 35 draw from x=35 to x=365 at height/2.
        canvas.drawLine(lineOffset.toFloat(), height / 2f, width - lineOffset.toFloat(), height / 2f, laserPaint!!)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Public copies of the measured size, refreshed on every layout pass.
        viewHeight = measuredHeight
        viewWidth = measuredWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, a 400x400 view with framePadding 5 yields Rect(5, 5, 395, 395).
        updateFramingRect()
    }

    private fun updateFramingRect() {
        val padding = framePadding
        framingRect = Rect(padding, padding, width - framePadding, height - framePadding)
    }
}
