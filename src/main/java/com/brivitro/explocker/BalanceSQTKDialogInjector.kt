/*
 * Declares the dagger-android subcomponent that fills a BalanceSQTKDialog's injected fields, and a
 * new one is built for each dialog injected.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.widget.BalanceSQTKDialog
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for BalanceSQTKDialog, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface BalanceSQTKDialogInjector : AndroidInjector<BalanceSQTKDialog> {

    /**
     * Dagger generates this abstract builder, and its base class fixes the dialog type.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<BalanceSQTKDialog>()
}
