/*
 * Returns a new DefaultScanDelegate from each createScanDelegate call; the class is open to
 * subclassing.
 */
package com.brivitro.explocker

open class DefaultScanDelegateFactory: SuppressedExceptionStrategy() {
    override fun createScanDelegate(): ScanDelegate {
        return DefaultScanDelegate()
    }


}
