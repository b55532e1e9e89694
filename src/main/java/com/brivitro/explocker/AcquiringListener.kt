package com.brivitro.explocker

/**
 * The "photos are being fetched" notice has only an OK button, which does nothing more.
 */
object AcquiringListener : Action {
    override fun run() {
    }
}
