package com.brivitro.explocker

import androidx.fragment.app.Fragment

/**
 * The verification reminder's confirm: without real-name verification (deposit set) it opens
 * real-name verification, else the work (salesman) verification.
 */
class ConfirmDialogCallback @JvmOverloads constructor(
    private val deposit: BooleanHolder,
    private val fragment: Fragment? = null
) : Action {
    override fun run() {
        Router2.getInstance().build("/user/main").apply {
            bundle.putInt("frg_path", if (deposit.element) 4 else 5)
        }.navigate()
    }
}
