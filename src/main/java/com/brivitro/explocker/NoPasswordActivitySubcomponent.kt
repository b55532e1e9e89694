/*
 * Declares the per-activity injector that dagger-android generates for NoPasswordActivity; the
 * parent component creates it through the builder below.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.NoPasswordActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for NoPasswordActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface NoPasswordActivitySubcomponent : AndroidInjector<NoPasswordActivity> {

    /**
     * Dagger generates this builder's implementation; the injector is obtained only through it.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<NoPasswordActivity>()
}
