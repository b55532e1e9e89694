/*
 * Handles an OCR result for a cabinet scan: it drops the result once the fragment stops checking,
 * cancels the countdown and records the timing, then posts recognition with the captured image
 * bytes and bill code.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.explocker.module.scanner.mvvm.bean.OcrResult

/**
 * OCR识别回调 — OcrPhoneRecognizer处理完成后回调结果。
 */
class CabinetOcrCallback(val fragment: CabinetMainFragment,
                         val startTime: Long,
                         val data: ByteArray?,
                         val billCode: String?) : OcrPhoneRecognizer.PhoneCallback {
    override fun onOcrResult(ocrResult: OcrResult) {
        if (!fragment.isChecking) {
            return
        }
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer!!.cancel()
        }
        if (fragment.pointInfo != null) {
            // Duration is now minus startTime, e.g. starting at 1000 and finishing at 1350 gives
            // 350 ms.
            fragment.pointInfo!!.setOcrPointInfo(ocrResult, System.currentTimeMillis() - startTime)
        }
        // 投递到 MainThreadPoster 处理识别结果
        MainThreadPoster.postDelayed(
                CabinetRecognizeRunnable(ocrResult, fragment, this.data, this.billCode), 0)
    }
}
