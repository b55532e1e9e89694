/*
 * Scans a device code and returns the raw scan text to the calling activity.
 */
package com.brivitro.explocker.module.scanner.ui

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brivitro.explocker.Router2 as ARouter
import com.brivitro.libhttp.bean.ApiWrapperBean

class ScannerDeviceFragment : ZtoBasicScannerFragment() {
    override fun onApiResult(result: Any?) {}

    override fun initView(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        setupScanner()
    }

    /**
     * The text goes under extra "D_CODE" with result code 101, then the activity finishes. A null
     * scan result is passed on as is.
     */
    override fun onScanResult(result: String?) {
        val intent = Intent()
        intent.putExtra("D_CODE", result)
        activity?.setResult(101, intent)
        activity?.finish()
    }

    override fun setupScanner() {
        super.setupScanner()
    }

    override fun onError(th: Throwable?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = ScannerDeviceFragment::class.simpleName
    }
}
