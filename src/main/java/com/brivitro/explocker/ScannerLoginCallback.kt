/*
 * Reacts to the choice picked in a CabinetSelector for the QR code the fragment scanned.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.mvvm.bean.QrLoginRequ
import com.brivitro.explocker.module.scanner.ui.ScannerQrFragment

class ScannerLoginCallback : CabinetSelector.OnItemPickedListener {
    @JvmField
    val fragment: ScannerQrFragment
    override fun onItemPicked(action: Int) {
        when (action) {
            // Action 1 parses the fragment's qrCode as JSON into QrLoginRequ, passes its
            // deviceCode to the cabinet sub screen and then finishes the host activity. Action 2
            // ends the scan, and any other value does nothing.
            1 -> {
                val postcard = Router2.getInstance().build("/scanner/cabinet/sub")
                val deviceCode = JsonUtils.fromJson(fragment.qrCode, QrLoginRequ::class.java).deviceCode
                postcard.bundle.putString("deviceCode", deviceCode)
                postcard.navigate()
                fragment.activity?.finish()
            }
            2 -> fragment.finishScan()
            else -> {
            }
        }
    }

    constructor(fragment: ScannerQrFragment) {
        this.fragment = fragment
    }
}
