/*
 * Dagger subcomponent that injects IdCardInfoFragment with FragmentModule bindings, built through
 * the FragmentInjectorBuilder base.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.IdCardInfoFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface IdCardInfoSubcomponent : AndroidInjector<IdCardInfoFragment> {
    @Subcomponent.Builder
    abstract class IdCardInfoSubcomponentBuilder : FragmentInjectorBuilder<IdCardInfoFragment>()
}
