package com.prirato.adapter_kdcs.scan

import android.content.Context
import com.brivitro.framework.fastscan.BaseViewFinder
import com.brivitro.framework.fastscan.ScannerView

/**
 * Scanner view that draws ScannerViewFinderView as its finder overlay.
 */
class TxRnScannerView(context: Context): ScannerView(context) {

    /**
     * Empty override: setEnableCode has no effect on this view.
     */
    override fun setEnableCode(code: Int) {

    }

    override fun createViewFinderView(context: Context): BaseViewFinder {
        return ScannerViewFinderView(context)
    }

}
