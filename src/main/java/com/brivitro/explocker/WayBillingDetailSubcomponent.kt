/*
 * Dagger subcomponent that injects WayBillingDetailFragment with FragmentModule bindings, built
 * through the FragmentInjectorBuilder base.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.WayBillingDetailFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface WayBillingDetailSubcomponent : AndroidInjector<WayBillingDetailFragment> {
    @Subcomponent.Builder
    abstract class WayBillingDetailSubcomponentBuilder : FragmentInjectorBuilder<WayBillingDetailFragment>()
}
