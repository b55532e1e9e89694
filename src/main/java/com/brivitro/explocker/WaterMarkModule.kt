/*
 * Offers one React Native bridge handler, addWaterMark, which draws text onto an image file and
 * writes the result as a new JPEG. The handler decodes the source, draws onto a mutable copy,
 * scales it to a thumbnail size and compresses it into a cache file. It then passes the written
 * path, or an empty string, back as savedPath.
 */
package com.brivitro.explocker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.facebook.react.bridge.ReactContext
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WaterMarkModule : ReactNativeModule {

    /**
     * Set by initialize; the handler reads the screen density through it with !!, so it must be
     * non-null before addWaterMark runs.
     */
    var activity: Activity? = null

    override fun initialize(activity: Activity?, reactContext: ReactContext) {
        bindReactContext(reactContext)
        this.activity = activity
    }

    override fun getMethodHandlers(funcName: String, moduleParams: HashMap<String, Any>): Map<String, ((ApiResult) -> Unit) -> Unit> {
        return listOf(
                "addWaterMark" to { callback: (ApiResult) -> Unit ->
                    val filePath = moduleParams["filePath"] as String
                    val waterText = moduleParams["waterText"] as String
                    val savedPath = moduleParams["savedPath"] as String

                    var bitmap: Bitmap? = null
                    // A missing file or a failed decode leaves bitmap null, which skips drawing
                    // and writing, so savedPath comes back empty.
                    try {
                        val file = File(filePath)
                        if (file.exists()) {
                            bitmap = BitmapFactory.decodeFile(filePath)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bitmap != null) {
                        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = Color.parseColor("#00E9FF")
                            // The text size is 8 density-independent pixels truncated to whole
                            // pixels; at density 2.0, 8*2+0.5 = 16.5 becomes 16.
                            textSize = (8f * activity!!.resources.displayMetrics.density + 0.5f).toInt().toFloat()
                        }

                        val bounds = Rect()
                        textPaint.getTextBounds(waterText, 0, waterText.length, bounds)

                        val bitmapConfig = bitmap.config

                        with(textPaint) {
                            isDither = true
                            isFilterBitmap = true
                        }

                        // Drawing goes onto a mutable copy of the decoded bitmap; a null config
                        // falls back to ARGB_8888.
                        val canvasBitmap = bitmap.copy(bitmapConfig ?: Bitmap.Config.ARGB_8888, true)
                        val canvas = Canvas(canvasBitmap)
                        // The text wraps at the canvas width with line spacing 1.2, and save and
                        // restore keep the 16-pixel translate limited to this draw.
                        val layout = StaticLayout(waterText, textPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, true)
                        canvas.save()
                        canvas.translate(16f, 16f)

                        layout.draw(canvas)
                        canvas.restore()
                        bitmap = canvasBitmap
                    }

                    // The name is the MD5 of the current time joined with the device identity, so
                    // each call normally writes a new file.
                    val outputFile = BridgeUtil.createExternalFile("${HashUtils.md5("${System.currentTimeMillis()}${DeviceIdentity.getIdentity()}")}.jpg",
                            "trn_lib_water_mark_disk_cache")
                    var waterMarkFilePath = ""

                    if (bitmap != null) {
                        // Entries 0 and 1 from thumbnailSize are the width and height of the
                        // scaled copy that gets written.
                        val bitmapSize = BridgeUtil.thumbnailSize(bitmap)
                        val resultBitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize[0], bitmapSize[1], false)

                        var stream: BufferedOutputStream? = null
                        try {
                            stream = BufferedOutputStream(FileOutputStream(outputFile))
                            // The path is recorded only when JPEG compression at quality 75
                            // reports success.
                            if (resultBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)) {
                                waterMarkFilePath = outputFile.absolutePath
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            if (stream != null) {
                                try {
                                    try {
                                        stream.flush()
                                    } finally {
                                        stream.close()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    val retParams: HashMap<String, Any?> = hashMapOf()
                    retParams["savedPath"] = waterMarkFilePath
                    callback(ApiResult(true, "", retParams))
                }
        ).toMap()
    }
}
