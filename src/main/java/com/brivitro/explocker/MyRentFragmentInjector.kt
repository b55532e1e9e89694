/*
 * A Dagger subcomponent that fills the injected members of MyRentFragment.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.MyRentFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for MyRentFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface MyRentFragmentInjector : AndroidInjector<MyRentFragment> {

    /**
     * Dagger needs this builder to create the subcomponent, and FragmentInjectorBuilder types it
     * to MyRentFragment.
     */
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<MyRentFragment>()
}
