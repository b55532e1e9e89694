/*
 * Adds a single entry to the by-name function map that InvokeModule callers look up. That entry
 * reads the file wholly into memory before encoding, so the whole image is held at once.
 */
package com.brivitro.explocker

import android.util.Base64
import java.io.File

/**
 * "TRNImageHelperModule": imageToBase64 {path} answers the image file's bytes as Base64 text.
 */
class ImageHelperModule : InvokeModule() {

    override val functions: Map<String, (HashMap<String, Any?>, InvokeResult) -> kotlin.Unit> = mapOf(
        "imageToBase64" to { params, result ->
            val file = (params["path"] as? String)?.let { File(it.removePrefix("file://")) }
            if (file == null || !file.isFile) {
                result(false, 404, "图片不存在", false, null)
            } else {
                // NO_WRAP keeps the Base64 text on one line with no inserted newlines.
                result(true, 0, "", true, Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
            }
        }
    )
}
