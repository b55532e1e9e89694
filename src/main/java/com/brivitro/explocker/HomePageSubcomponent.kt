/*
 * Dagger subcomponent that injects HomePageActivity with ActivityModule bindings, and is created
 * through a builder extending ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.main.ui.HomePageActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface HomePageSubcomponent: AndroidInjector<HomePageActivity> {
    @Subcomponent.Builder
    abstract class Builder: ActivityInjectorBuilder2<HomePageActivity>()
}
