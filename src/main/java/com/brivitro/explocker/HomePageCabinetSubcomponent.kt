/*
 * Dagger Android subcomponent that injects a HomePageCabinetFragment using FragmentModule
 * bindings, and is created through its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.cabinet.ui.HomePageCabinetFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface HomePageCabinetSubcomponent : AndroidInjector<HomePageCabinetFragment> {

    @Subcomponent.Builder
    abstract class HomePageCabinetSubcomponentBuilder : FragmentInjectorBuilder<HomePageCabinetFragment>()
}
