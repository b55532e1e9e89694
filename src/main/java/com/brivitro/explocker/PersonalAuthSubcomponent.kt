/*
 * Dagger subcomponent that injects PersonalAuthFragment with FragmentModule bindings, created
 * through its nested FragmentInjectorBuilder-based builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.PersonalAuthFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface PersonalAuthSubcomponent : AndroidInjector<PersonalAuthFragment> {
    @Subcomponent.Builder
    abstract class PersonalAuthSubcomponentBuilder : FragmentInjectorBuilder<PersonalAuthFragment>()
}
