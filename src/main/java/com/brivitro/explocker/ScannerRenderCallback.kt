package com.brivitro.explocker

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.brivitro.explocker.module.scanner.ui.ScannerStoreFragment
import com.brivitro.framework.fastscan.ScannerView

/**
 * Once the store scanner is laid out, keeps its view finder's frame as the screen's scan area.
 */
class ScannerRenderCallback(private val fragment: ScannerStoreFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scanner = fragment.findViewCached(R.id.zBarView) as ScannerView? ?: return
        fragment.scanArea = Rect(scanner.frameRect)
    }
}
