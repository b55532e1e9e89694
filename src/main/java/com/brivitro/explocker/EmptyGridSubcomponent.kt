/*
 * Dagger subcomponent that injects EmptyGridActivity using ActivityModule bindings, created
 * through a builder based on ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.locker.ui.EmptyGridActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 空格口ui
 */
@Subcomponent(modules = [ActivityModule::class])
interface EmptyGridSubcomponent : AndroidInjector<EmptyGridActivity> {

    @Subcomponent.Builder
    abstract class EmptyGridSubcomponentBuilder: ActivityInjectorBuilder2<EmptyGridActivity>()

}
