/*
 * Dagger subcomponent that injects AlipayOrderDetailFragment using FragmentModule's bindings.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.AlipayOrderDetailFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for AlipayOrderDetailFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface AlipayOrderDetailFragmentInjector : AndroidInjector<AlipayOrderDetailFragment> {

    /**
     * Dagger generates the builder from this abstract class.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<AlipayOrderDetailFragment>()
}
