/*
 * Declares the Dagger subcomponent that injects VersionCheckActivity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.VersionCheckActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for VersionCheckActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface VersionCheckActivitySubcomponent : AndroidInjector<VersionCheckActivity> {

    /**
     * Dagger creates this subcomponent through the builder, whose behaviour comes from
     * ActivityInjectorBuilder.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<VersionCheckActivity>()
}
