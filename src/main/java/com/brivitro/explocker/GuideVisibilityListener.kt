package com.brivitro.explocker

/**
 * The last guide of the first run: nothing follows when it is shown or closed.
 */
class GuideVisibilityListener : GuidePopupBuilder.OnVisibilityChangedListener {
    override fun onShown() {
    }

    override fun onDismiss() {
    }
}
