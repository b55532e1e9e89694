package com.prirato.adapter_kdcs.scan

import android.content.Context
import android.graphics.Bitmap
import com.brivitro.framework.fastscan.BaseViewFinder
import com.brivitro.framework.fastscan.ScannerView

/**
 * Scanner view that draws ScannerViewFinderView as its finder overlay.
 */
class TxRnScannerView(context: Context): ScannerView(context) {

    /**
     * Receives each preview frame (as a bitmap) while set.
     */
    var bitmapHandler: ((Bitmap) -> Unit)? = null

    /**
     * Empty override: setEnableCode has no effect on this view.
     */
    override fun setEnableCode(code: Int) {

    }

    override fun createViewFinderView(context: Context): BaseViewFinder {
        return ScannerViewFinderView(context)
    }

    override fun onPreview(data: ByteArray, width: Int, height: Int) {
        bitmapHandler?.let { handler -> getBitmap(data, width, height)?.let(handler) }
        super.onPreview(data, width, height)
    }

    /** asks the camera for frames again */
    fun startPreview() {
        resume()
    }

    fun stopPreview() {
        stopCameraPreview()
    }

    /** scanning halts once codes are found: this scans again */
    fun rescan() {
        resume()
    }
}
