/*
 * Declares the Dagger subcomponent that injects UserMainActivity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.user.ui.UserMainActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for UserMainActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface UserMainActivitySubcomponent : AndroidInjector<UserMainActivity> {

    /**
     * Dagger creates this subcomponent through the builder, whose behaviour comes from
     * ActivityInjectorBuilder.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<UserMainActivity>()
}
