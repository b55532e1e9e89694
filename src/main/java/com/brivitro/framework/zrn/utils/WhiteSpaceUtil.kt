/*
 * Detects a blank screen. getCaptureWebView snapshots a FrameLayout's drawing cache into a
 * quarter-size bitmap, and isWhiteSpace counts its pure-white pixels to decide whether nearly
 * everything is white. interrupt is volatile so another thread can set it to stop a scan in
 * progress, and the scan then returns false. isWhiteSpace recycles the bitmap it is given, so the
 * caller must not use that bitmap afterwards.
 */
package com.brivitro.framework.zrn.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.brivitro.framework.zrn.ZRNLog

class WhiteSpaceUtil {

    @Volatile
    var interrupt = false

    private fun createDrawableBitmap(drawable: Drawable): Bitmap? {
        var result: Bitmap?
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            result = null
        } else {
            val isBitmapDrawable = drawable is BitmapDrawable
            // Scales each side to a quarter, e.g. 1080x1920 becomes 270x480, so the later
            // per-pixel scan touches one sixteenth of the pixels.
            val desiredScale = 0.25f
            val desiredWidth = (intrinsicWidth * desiredScale).toInt()
            val desiredHeight = (intrinsicHeight * desiredScale).toInt()
            val bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable's bounds are set to the target size only for this draw and are then
            // restored to the saved values.
            drawable.setBounds(0, 0, desiredWidth, desiredHeight)
            drawable.draw(canvas)
            drawable.setBounds(left, top, right, bottom)
            result = bitmap
        }
        return result
    }

    /**
     * 截取webView可视区域的截图
     */
    fun getCaptureWebView(flContent: FrameLayout): Bitmap? {
        flContent.isDrawingCacheEnabled = true
        val bitmap = flContent.drawingCache
        if (bitmap != null && !bitmap.isRecycled) {
            val drawable = BitmapDrawable(flContent.resources, bitmap)
            val result = createDrawableBitmap(drawable)
            if (result == null) {
                flContent.isDrawingCacheEnabled = false
                return null
            }
            // The scaled copy is a separate bitmap that is already drawn, so turning the cache off
            // here does not affect the returned result.
            flContent.isDrawingCacheEnabled = false
            return result
        }
        flContent.isDrawingCacheEnabled = false
        return null
    }

    fun isWhiteSpace(bitmap: Bitmap): Boolean {
        var result: Boolean
        ZRNLog.d("WhiteSpaceUtil, isWhiteSpace called")
        val width = bitmap.width
        val height = bitmap.height
        var whitePointCount = 0
        for (x in 0 until width) {
            if (interrupt) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                return false
            }
            for (y in 0 until height) {
                if (interrupt) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    return false
                }
                if (!bitmap.isRecycled) {
                    if (bitmap.getPixel(x, y) == Color.WHITE) {
                        whitePointCount++
                    }
                } else {
                    return false
                }
            }
        }
        // Example: a 100x50 bitmap has 5000 pixels; 4980 white gives 99.6 and counts as blank,
        // while 4975 gives exactly 99.5 and does not, because the test is strictly greater.
        val percent = if (whitePointCount > 0) (whitePointCount * 100.0f / width / height).toDouble() else 0.0
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        result = percent > 99.5
        return result
    }
}
