/*
 * Injects RentDetailActivity with the bindings of ActivityModule; dagger-android builds this
 * subcomponent from its nested Builder, which extends ActivityInjectorBuilder for that activity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.RentDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for RentDetailActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RentDetailActivitySubcomponent : AndroidInjector<RentDetailActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<RentDetailActivity>()
}
