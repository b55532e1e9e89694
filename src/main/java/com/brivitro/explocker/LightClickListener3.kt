package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.scanner.ui.ZtoBasicScannerNewFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * The torch button of the scanner (ZtoBasicScannerNewFragment): switches the camera's flash on or off.
 */
class LightClickListener3(private val fragment: ZtoBasicScannerNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findViewCached(R.id.zBarView) as ScannerView?)?.toggleFlash()
    }
}
