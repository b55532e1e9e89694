/*
 * Dagger subcomponent that injects LoginActivity with the ActivityModule bindings. Its nested
 * Builder creates it through ActivityInjectorBuilder2.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.LoginActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * 登录
 */
@Subcomponent(modules = [ActivityModule::class])
interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder2<LoginActivity>()
}
