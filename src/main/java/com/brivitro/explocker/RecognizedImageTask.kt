package com.brivitro.explocker

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps the preview frame (NV21, at the camera's preview size) in which a waybill was recognised:
 * it is saved as a JPEG named after the bill code, and the OCR upload token is asked for; the
 * token's answer uploads the file (CabinetMainFragment.onApiResult).
 */
class RecognizedImageTask(
    @JvmField val fragment: CabinetMainFragment,
    @JvmField val data: ByteArray,
    @JvmField val billCode: String
) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val size = CameraManager.getInstance().camera?.parameters?.previewSize ?: return
        val file = File(context.cacheDir, "$billCode.jpg")
        FileOutputStream(file).use {
            YuvImage(data, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(Rect(0, 0, size.width, size.height), 80, it)
        }
        fragment.imageSavePath = file.absolutePath
        fragment.mOcrDfsAccessTokenApi.loadStyle = 0
        fragment.mViewModel.loadData(fragment.mOcrDfsAccessTokenApi)
    }
}
