/*
 * Dagger subcomponent that injects a RentActivity with ActivityModule's bindings; the parent graph
 * creates it through the nested Builder, an ActivityInjectorBuilder for RentActivity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.RentActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for RentActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RentActivitySubcomponent : AndroidInjector<RentActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<RentActivity>()
}
