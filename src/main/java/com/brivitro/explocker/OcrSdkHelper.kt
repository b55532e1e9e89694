package com.brivitro.explocker

import android.content.Context
import android.util.Log
import com.baidu.vis.ocrexpressreceipt.Predictor

/**
 * Loads the express-receipt OCR model and reports its failures to the courier.
 */
object OcrSdkHelper {
    private const val TAG = "OcrSdkHelper"
    private const val MODEL_PATH = "ocr_express_receipt"

    /** Loads the model from the app's assets; a failure is only logged, and recognition then reports NotInit. */
    fun initSdk(context: Context) {
        try {
            val code = Predictor.getInstance().initModelFromAssets(context, MODEL_PATH, 1)
            if (code != 0) Log.e(TAG, "OCR model init failed: $code")
        } catch (e: Throwable) {
            Log.e(TAG, "OCR model init failed", e)
        }
    }

    /** The licence was refused: recognition stays off until the model is loaded again. */
    fun handleLicenseError(context: Context) {
        Log.e(TAG, "OCR licence refused for algorithm " + runCatching { Predictor.getAlgorithmId() }.getOrDefault(-1))
    }

    fun showMessage(message: String) {
        ToastUtils.show(message)
    }
}
