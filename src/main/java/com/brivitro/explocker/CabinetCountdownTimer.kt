/*
 * Waits millisInFuture milliseconds, ticking every second but doing no work on each tick. It then
 * re-checks the OCR state on a fragment and may hand the stored nv21 array and waybill code to the
 * fragment's recognition handler.
 */
package com.brivitro.explocker

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import com.brivitro.explocker.widget.CleanableEditText

class CabinetCountdownTimer(
    private val cabinetMainFragment: CabinetMainFragment,
    private val nv21: ByteArray,
    private val wayBillCode: String,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val ocrResult = cabinetMainFragment.instance.ocrResult
        // Nothing happens unless exactly one result was recognised; isChecking stays unchanged for
        // zero or several results.
        if (ocrResult.recognizeNumber == 1) {
            //识别到1条结果
            cabinetMainFragment.isChecking = false
            // requireView throws IllegalStateException if the fragment has no view when the timer
            // finishes.
            if (!TextUtils.isEmpty(
                    cabinetMainFragment.requireView().findViewById<CleanableEditText>(R.id.et_billcode)
                        .text.toString()
                )
            ) {
                //输入了运单号
                if (TextUtils.isEmpty(
                        cabinetMainFragment.requireView().findViewById<CleanableEditText>(R.id.et_phone)
                            .text.toString()
                    )
                ) {
                    //未输入手机号，则进行识别
                    cabinetMainFragment.handleRecognizeResult(nv21, wayBillCode)
                }
            }
        }
    }
}
