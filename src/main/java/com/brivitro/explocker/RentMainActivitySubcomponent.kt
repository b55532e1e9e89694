/*
 * Subcomponent whose injector fills a RentMainActivity from ActivityModule's bindings; the nested
 * Builder, an ActivityInjectorBuilder, is what the parent graph calls to create it.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.rent.ui.RentMainActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for RentMainActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface RentMainActivitySubcomponent : AndroidInjector<RentMainActivity> {

    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<RentMainActivity>()
}
