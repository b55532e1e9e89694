package com.brivitro.explocker

/**
 * Callback with one method for a scanned result string and one for cancellation.
 */
interface ScanCallback {
    
    fun onResult(result: String)
    
    fun onCancel()
}
