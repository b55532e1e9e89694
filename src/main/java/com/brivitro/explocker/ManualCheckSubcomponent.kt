/*
 * A Dagger subcomponent that fills the injected members of ManualCheckFragment.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.ManualCheckFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for ManualCheckFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface ManualCheckSubcomponent : AndroidInjector<ManualCheckFragment> {

    /**
     * Dagger needs this builder to create the subcomponent, and FragmentInjectorBuilder types it
     * to ManualCheckFragment.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<ManualCheckFragment>()
}
