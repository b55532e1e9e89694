/*
 * Dagger subcomponent that injects TuijianActivity using ActivityModule and is created through the
 * nested Builder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.TuijianActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(ActivityModule::class)])
interface TuijianActivitySubcomponent : AndroidInjector<TuijianActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<TuijianActivity>()
}
