package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerQrFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * The torch button of the scanner (ZtoBasicScannerQrFragment): switches the camera's flash on or off.
 */
class LightClickListener4(private val fragment: ZtoBasicScannerQrFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findViewCached(R.id.zBarView) as ScannerView?)?.toggleFlash()
    }
}
