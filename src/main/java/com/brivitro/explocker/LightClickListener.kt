package com.brivitro.explocker

import android.view.View
import com.brivitro.explocker.module.scanner.ui.ZtoBasicOcrPhoneFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * The torch button of the phone-number scanner: switches the camera's flash on or off.
 */
class LightClickListener(private val fragment: ZtoBasicOcrPhoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.findViewCached(R.id.scannerView) as ScannerView?)?.toggleFlash()
    }
}
