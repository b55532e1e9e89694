/*
 * Dagger Android subcomponent that injects members into an ApplyForStoreFragment using
 * FragmentModule bindings, and is created through its nested builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.store.ui.ApplyForStoreFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface ApplyForStoreSubcomponent2 : AndroidInjector<ApplyForStoreFragment> {

    @Subcomponent.Builder
    abstract class ApplyForStoreSubcomponentBuilder : FragmentInjectorBuilder<ApplyForStoreFragment>()
}
