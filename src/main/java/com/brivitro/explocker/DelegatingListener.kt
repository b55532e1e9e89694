/*
 * Confirm runs the wrapped action; cancel does nothing.
 */
package com.brivitro.explocker

class DelegatingListener(val delegate: Action) : CancelableCallback {
    override fun onCancel() {
    }

    override fun onConfirm() {
        delegate.run()
    }

}
