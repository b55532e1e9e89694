/*
 * Declares the Dagger subcomponent that injects SalesmanInfoFragment with FragmentModule's
 * bindings; its nested Builder extends FragmentInjectorBuilder so this injector can be built.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.SalesmanInfoFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for SalesmanInfoFragment, using FragmentModule bindings.
 */
@Subcomponent(modules = [FragmentModule::class])
interface SalesmanInfoSubcomponent : AndroidInjector<SalesmanInfoFragment> {

    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<SalesmanInfoFragment>()
}
