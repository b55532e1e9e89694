package com.brivitro.explocker

import android.view.View

/**
 * Builds a guide overlay (GuidePopup) around a target view: the screen is dimmed (alpha 0-255),
 * the target stays lit with its padding and corner, and the components sit beside it.
 */
class GuidePopupBuilder {

    /** What the overlay looks like and how it closes. */
    class Configuration {
        var target: View? = null
        var alpha = 150
        var corner = 0
        var padding = 0
        var overlayTarget = false
        var shadow = true
        var outsideTouchable = false
        var autoDismiss = true
        var cancelable = true
        var animDuration = 0L
        var gravity = 0
    }

    /** Told when the overlay is shown and when it closes. */
    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    val configuration = Configuration()
    val components = mutableListOf<LayoutProvider>()
    var listener: OnVisibilityChangedListener? = null

    /** Set once the guide is built; a builder builds one guide. */
    var built = false

    fun anchorView(view: View) = apply { configuration.target = view }
    fun setTargetView(view: View?) = apply { configuration.target = view }
    fun setAlpha(alpha: Int) = apply { configuration.alpha = alpha }
    fun setHighTargetPadding(padding: Int) = apply { configuration.padding = padding }
    fun setOverlayTarget(overlay: Boolean) = apply { configuration.overlayTarget = overlay }
    fun setShadow(shadow: Boolean) = apply { configuration.shadow = shadow }
    fun setAutoDismiss(autoDismiss: Boolean) = apply { configuration.autoDismiss = autoDismiss }
    fun setCancelable(cancelable: Boolean) = apply { configuration.cancelable = cancelable }
    fun setAnimDuration(duration: Long) = apply { configuration.animDuration = duration }
    fun setGravity(gravity: Int) = apply { configuration.gravity = gravity }
    fun setDismissListener(listener: OnVisibilityChangedListener) = apply { this.listener = listener }
    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) = apply { this.listener = listener }
    fun setGuideProvider(component: LayoutProvider) = addComponent(component)
    fun addComponent(component: LayoutProvider) = apply {
        if (built) throw GuideBuildException("Already created. rebuild a new one.")
        components.add(component)
    }

    fun build(): GuidePopup {
        if (built) throw GuideBuildException("Already created. rebuild a new one.")
        built = true
        return GuidePopup(configuration, components.toList(), listener)
    }

    fun createGuide(): GuidePopup = build()
}
