package com.brivitro.explocker

/**
 * Keyboard listener of the SMS package screen: its layout keeps the same shape whether or not the
 * keyboard shows, so nothing changes.
 */
object KeyboardCallback : ResultCallback6 {
    override fun onResult(result: Boolean) {
    }
}
