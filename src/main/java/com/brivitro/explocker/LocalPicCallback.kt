package com.brivitro.explocker

import android.graphics.Bitmap

/**
 * The outcome of saving a scanner frame as a picture file.
 */
interface LocalPicCallback {
    fun onSuccess(picPath: String, bitmap: Bitmap)

    fun onFailure(error: String, picPath: String)
}
