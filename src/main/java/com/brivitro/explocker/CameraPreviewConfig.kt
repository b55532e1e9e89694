package com.brivitro.explocker

/**
 * The size of the camera preview in use, set when the preview starts; the OCR and bar-code readers read frames
 * of that size.
 */
class CameraPreviewConfig {
    var previewWidth = 0
    var previewHeight = 0

    companion object {
        val instance = CameraPreviewConfig()
    }
}
