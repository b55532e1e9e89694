package com.brivitro.explocker

import android.view.ViewTreeObserver
import com.brivitro.explocker.module.scanner.ui.ZtoBasicOcrPhoneFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * Once the phone-number scanner is laid out, its view finder's frame becomes the part of each
 * camera frame that is read, with the screen as the listener of what is read.
 */
class RenderListener(private val fragment: ZtoBasicOcrPhoneFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scanner = fragment.findViewCached(R.id.scannerView) as ScannerView? ?: return
        scanner.setOCR(scanner.frameRect, fragment)
    }
}
