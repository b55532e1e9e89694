/*
 * Handles the outcome of one barcode recognition for CabinetMainFragment, writing directly into
 * the fragment's fields and views. On a non-empty code it fills the bill-code field, records
 * timing and count, starts a 1500 ms countdown and queues a screenshot task. On an empty code or a
 * failure it re-enables recognition.
 */
package com.brivitro.explocker

import android.widget.TextView
import com.brivitro.explocker.manager.bean.WbAndOCRPointInfo
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.explocker.module.scanner.mvvm.bean.OcrResult
import com.brivitro.explocker.widget.CleanableEditText

class OcrResultHandler(
    private val fragment: CabinetMainFragment, private val imageBytes: ByteArray, private val startTime: Long,
) {
    fun onOcrResult(ocrResult: OcrResult) {
        val code = ocrResult.barcode
        
        // A null or empty barcode only re-arms recognition by setting ocrEnabled back to true, and
        // it changes no views.
        if (code.isNullOrEmpty()) {
            fragment.ocrEnabled.set(true)
            return
        }
        
        // Elapsed time is measured from the startTime given at construction; for example, a start
        // of 1000 and a current time of 1350 record 350.
        fragment.pointInfo =
            WbAndOCRPointInfo(code, "zbar", System.currentTimeMillis() - startTime)
        fragment.requireView().findViewById<CleanableEditText>(R.id.et_billcode).setText(code)
        fragment.updateRecognizeType(2)
        fragment.instance.ocrResult.recognizeNumber++
        fragment.requireView().findViewById<TextView>(R.id.tv_recognize_number).text =
            "识别${fragment.instance.ocrResult.recognizeNumber}次"
        // isChecking and the countdown are set together, and ocrEnabled is not reset on this path.
        fragment.isChecking = true
        fragment.countDownTimer = CabinetCountdownTimer(fragment, imageBytes, code, 1500L)
        fragment.countDownTimer!!.start()
        
        // The screenshot task gets the same image bytes and code as the timer and is handed to the
        // fragment's executor.
        fragment.executor.execute(ScreenshotTask(fragment, imageBytes, code))
    }
    
    /**
     * A failure sets the recognition type to 1 before re-enabling recognition.
     */
    fun onOcrFailed() {
        fragment.updateRecognizeType(1)
        fragment.ocrEnabled.set(true)
    }
}
