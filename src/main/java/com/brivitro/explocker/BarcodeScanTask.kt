/*
 * Decodes barcodes in one camera preview frame with the ZBar scanner shared through
 * OcrPhoneRecognizer.Holder, and reports through an OcrResultHandler built for that frame and
 * start time. On a hit, the first non-empty text becomes the barcode of the fragment's
 * instance.ocrResult. The frame is then rendered to a mirrored, rotated Bitmap stored on that
 * result, and onOcrResult is called. No symbols, no text or any exception leads to onOcrFailed.
 */
package com.brivitro.explocker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.text.TextUtils
import android.util.Log
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import java.io.ByteArrayOutputStream
import net.sourceforge.zbar.Image
import net.sourceforge.zbar.Symbol

/**
 * 用ZBar识别一帧预览数据中的条码，识别成功后附带该帧图片回调
 */
class BarcodeScanTask(
  private val fragment: CabinetMainFragment, private val frameBytes: ByteArray
) : Runnable {
  override fun run() {
    val currentTimeMillis = System.currentTimeMillis()
    val instance = fragment.instance
    var bmp: Bitmap? = null
    val barCodeCallBack = OcrResultHandler(fragment, frameBytes, currentTimeMillis)
    // Y800 is ZBar's 8-bit greyscale format, so only the luminance plane at the start of the NV21
    // frame is scanned.
    val image = Image(CameraPreviewConfig.instance.previewWidth, CameraPreviewConfig.instance.previewHeight, "Y800")
    image.setData(frameBytes)
    image.setCrop(0, 0, CameraPreviewConfig.instance.previewWidth, CameraPreviewConfig.instance.previewHeight)
    try {
      val list = ArrayList<String>()
      list.clear()
      val zbarScanner = OcrPhoneRecognizer.Holder.zbarScanner
      if (zbarScanner.scanImage(image) > 0) {
        val syms = zbarScanner.results
        val iterator = syms.iterator()
        while (iterator.hasNext()) {
          val sym = iterator.next() as Symbol
          val text = String(sym.dataBytes, Charsets.UTF_8)
          if (!TextUtils.isEmpty(text)) {
            // Trimming strips leading and trailing spaces and control characters, so a symbol read
            // as " 6901234" is stored as "6901234".
            list.add(text.trim { it <= ' ' })
          }
        }
        if (list.isNotEmpty()) {
          instance.ocrResult.barcode = list[0]
          val result = instance.ocrResult
          val width = CameraPreviewConfig.instance.previewWidth
          val height = CameraPreviewConfig.instance.previewHeight
          try {
            // 17: NV21
            val yuvImage = YuvImage(frameBytes, 17, width, height, null)
            val stream = ByteArrayOutputStream()
            // YuvImage can only produce JPEG, so the frame goes through JPEG at quality 50 and is
            // decoded back into a Bitmap.
            yuvImage.compressToJpeg(Rect(0, 0, width, height), 50, stream)
            bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
            stream.close()
          } catch (e: Exception) {
            Log.e("Sys", "Error:" + e.message)
          }
          val matrix = Matrix()
          // The image is mirrored left-right and then rotated 90 degrees, so a 1280×720 preview
          // becomes a 720×1280 bitmap.
          matrix.postScale(-1.0f, 1.0f)
          matrix.postRotate(90.0f)
          val bitmap = Bitmap.createBitmap(bmp!!, 0, 0, width, height, matrix, true)
          result.bitmap = bitmap
          barCodeCallBack.onOcrResult(instance.ocrResult)
        } else {
          barCodeCallBack.onOcrFailed()
        }
      } else {
        barCodeCallBack.onOcrFailed()
      }
    } catch (e: Exception) {
      barCodeCallBack.onOcrFailed()
    }
  }
}
