/*
 * A Dagger subcomponent that fills the injected members of MyRentActivity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.MyRentActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for MyRentActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface MyRentActivitySubcomponent : AndroidInjector<MyRentActivity> {

    /**
     * Dagger needs this builder to create the subcomponent, and ActivityInjectorBuilder types it
     * to MyRentActivity.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<MyRentActivity>()
}
