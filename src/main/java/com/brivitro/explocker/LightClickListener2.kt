package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * The torch button of the scanner (ZtoBasicScannerFragment): switches the camera's flash on or off.
 */
class LightClickListener2(private val fragment: ZtoBasicScannerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findViewCached(R.id.zBarView) as ScannerView?)?.toggleFlash()
    }
}
