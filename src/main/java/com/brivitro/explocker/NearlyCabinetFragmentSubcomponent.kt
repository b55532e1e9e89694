/*
 * Dagger subcomponent that injects NearlyCabinetFragment with FragmentModule bindings, built
 * through FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.ui.NearlyCabinetFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface NearlyCabinetFragmentSubcomponent : AndroidInjector<NearlyCabinetFragment> {
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<NearlyCabinetFragment>()
}
