/*
 * Dagger subcomponent that injects SplashActivity with ActivityModule bindings, created through an
 * ActivityInjectorBuilder subclass.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.splash.ui.SplashActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface SplashActivitySubcomponent : AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<SplashActivity>()
}
