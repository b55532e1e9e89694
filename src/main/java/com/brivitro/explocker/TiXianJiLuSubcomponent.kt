/*
 * Declares the Dagger subcomponent that injects TiXianJiLuActivity with ActivityModule, built
 * through a builder derived from ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.TiXianJiLuActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(ActivityModule::class)])
interface TiXianJiLuSubcomponent : AndroidInjector<TiXianJiLuActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder2<TiXianJiLuActivity>()
}
