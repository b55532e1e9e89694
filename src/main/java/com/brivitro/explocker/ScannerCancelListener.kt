package com.brivitro.explocker

import android.content.DialogInterface
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment

/**
 * Cancelling the sub-cabinet choice goes back to scanning.
 */
class ScannerCancelListener(private val fragment: ScannerQrFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.resumeCameraPreview()
    }
}
