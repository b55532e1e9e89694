package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment
import io.reactivex.functions.Consumer

/**
 * Two seconds after an intercepted parcel was refused, the delivery screen is cleared for the next.
 */
class InterceptTimerConsumer(private val fragment: CabinetMainFragment) : Consumer<Long> {
    override fun accept(ignored: Long) {
        if (fragment.isAdded) {
            fragment.resetInput()
        }
    }
}
