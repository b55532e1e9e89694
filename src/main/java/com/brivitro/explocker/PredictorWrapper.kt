/*
 * Wraps the singleton OCR Predictor used to read express waybills: license check, model loading
 * from assets, and release. Failures come back as false plus a toast. The toast is posted to the
 * main looper, so these methods can run off the UI thread.
 */
package com.brivitro.explocker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.baidu.vis.ocrexpressreceipt.Predictor
import com.baidu.vis.unified.license.AndroidLicenser

object PredictorWrapper {

    val TAG: String = PredictorWrapper::class.java.simpleName

    fun showToast(msg:String){
        Handler(Looper.getMainLooper()).post { ToastUtils.show(msg) }
    }

    @JvmStatic
    fun initModel(context: Context): Boolean {
        try {
            // Predictor options are set before initModelFromAssets, and a non-zero return code
            // counts as failure and is shown in the toast.
            Predictor.getInstance().setmBytesType(1)
            Predictor.getInstance().isReWriteIfExist(true)
            val retCode = Predictor.getInstance()
                .initModelFromAssets(
                    context,
                    "ocrexpressreceipt_models",
                    2
                )
            if (retCode != 0) {
                var msg = "OCR面单识别模型初始化失败$retCode"
                showToast(msg)
                return false
            }
            // After a successful load, the three automatic number-detection flags are switched
            // off.
            Predictor.setAutoLandlineNumberFlag(false)
            Predictor.setAutoSenderPhoneNumberFlag(false)
            Predictor.setAutoExpressNumberFlag(false)
            Log.e(TAG, "模型初始化成功")
            return true
        } catch (e: Exception) {
            var msg = "OCR面单识别模型初始化失败"
            showToast(msg)
            return false
        }
    }

    fun checkLicense(context: Context): Boolean {
        val errorCode = Predictor.getInstance().authFromFile(
            context,
            "YOUR_LICENSE_ID",
            "ztokdgexplocker",
            true
        )
        // Any code other than SUCCESS fails, and the message shown comes from the licenser for the
        // predictor's algorithm id.
        if (errorCode !== AndroidLicenser.ErrorCode.SUCCESS) {
            val errorMsg =
                AndroidLicenser.getInstance().getErrorMsg(Predictor.getAlgorithmId())
            showToast(errorMsg)

            Log.e(TAG, "OCR面单识别鉴权失败")
            return false
        }
        Log.e(TAG, "鉴权成功")
        return true
    }



    /** Frees the loaded model when the delivery screen closes; a model not loaded is left alone. */
    fun release() {
        try {
            Predictor.getInstance().modelRelease()
        } catch (e: Exception) {
            Log.e(TAG, "模型释放失败")
        }
    }
}
