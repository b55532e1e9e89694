/*
 * Dagger subcomponent that injects members into IdentifyMainFragment using the FragmentModule
 * bindings, created through the builder declared inside it.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.IdentifyMainFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface IdentifyMainFragmentSubcomponent : AndroidInjector<IdentifyMainFragment> {
    @Subcomponent.Builder
    abstract class IdentifyMainFragmentBuilder : FragmentInjectorBuilder<IdentifyMainFragment>()
}
