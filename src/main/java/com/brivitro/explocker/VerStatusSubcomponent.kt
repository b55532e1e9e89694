/*
 * Dagger subcomponent that injects VerStatusFragment with FragmentModule bindings, built through
 * FragmentInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.VerStatusFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface VerStatusSubcomponent : AndroidInjector<VerStatusFragment> {

    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<VerStatusFragment>()
}
