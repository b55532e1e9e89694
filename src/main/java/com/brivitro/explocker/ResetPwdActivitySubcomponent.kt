/*
 * Injects a ResetPwdActivity from ActivityModule's bindings; the parent component creates this
 * subcomponent through its nested Builder, which extends ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.ResetPwdActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for ResetPwdActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface ResetPwdActivitySubcomponent : AndroidInjector<ResetPwdActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<ResetPwdActivity>()
}
