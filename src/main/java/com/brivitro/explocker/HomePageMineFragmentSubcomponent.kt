/*
 * Dagger subcomponent that injects HomePageMineFragment with FragmentModule bindings, created
 * through a FragmentInjectorBuilder subclass.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.HomePageMineFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [FragmentModule::class])
interface HomePageMineFragmentSubcomponent : AndroidInjector<HomePageMineFragment> {
    @Subcomponent.Builder
    abstract class Builder : FragmentInjectorBuilder<HomePageMineFragment>()
}
