/*
 * Dagger subcomponent that injects RegisterFragment using FragmentModule and is created through a
 * builder derived from FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.RegisterFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface RegisterSubcomponent : AndroidInjector<RegisterFragment> {

    @Subcomponent.Builder
    abstract class RegisterSubcomponentBuilder : FragmentInjectorBuilder<RegisterFragment>()

}
