package com.brivitro.explocker

/**
 * Popup listener that unregisters itself from the default EventBus when the popup is dismissed.
 */
class UnregisterOnDismissListener : Popup.VisibilityListener {
    override fun onShown() {
    
    }
    
    override fun onDismiss() {
        EventBus.getDefault().unregister(this)
    }
}
