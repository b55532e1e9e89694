/*
 * When the watched popup is dismissed, builds a guide popup that highlights the adapter's last
 * item view behind a dimmed, non-touchable outside area, and then shows it on the adapter's
 * activity. The guide carries a question view wired to the same adapter.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.adapter.HomePageCabinetActionAdapter

class CabinetActionDialogListener(val adapter: HomePageCabinetActionAdapter) : GuidePopupBuilder.OnVisibilityChangedListener {

    override fun onShown() {
    }

    override fun onDismiss() {
        val view = adapter.lastItemView
        val builder = GuidePopupBuilder()
        builder.setTargetView(view)
        builder.setAlpha(150)
        // A builder that has already built must not be configured again, so this throws instead.
        if (builder.built) {
            throw GuideBuildException("Already created. rebuild a new one.")
        }
        builder.configuration.corner = 20
        builder.setHighTargetPadding(10)
        builder.setOverlayTarget(true)
        builder.configuration.outsideTouchable = false
        builder.setAutoDismiss(true)
        builder.setOnVisibilityChangedListener(GuideVisibilityListener())
        builder.addComponent(GuideQuestionView(HomeCabinetActionListener(adapter)))
        // The created guide is stored in adapter.popup before show is called.
        builder.createGuide().also { adapter.popup = it }.show(adapter.activity)
    }
}
