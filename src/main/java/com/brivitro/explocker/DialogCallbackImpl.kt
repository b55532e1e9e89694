package com.brivitro.explocker

import com.brivitro.explocker.module.scanner.ui.ScannerLoginFragment

/**
 * The verification reminder shown for a store or device code: confirm opens real-name
 * verification when the scan screen found it missing, else the salesman verification.
 */
class DialogCallbackImpl(private val fragment: ScannerLoginFragment) : Action {
    override fun run() {
        Router2.getInstance().build("/user/main").apply {
            bundle.putInt("frg_path", if (fragment.mAuthStatus) 4 else 5)
        }.navigate()
    }
}
