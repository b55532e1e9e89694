/*
 * Declares the dagger-android subcomponent that fills a BalanceSmsActivity's injected fields, and
 * one is built for each activity injected.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.BalanceSmsActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for BalanceSmsActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface BalanceSmsActivitySubcomponent : AndroidInjector<BalanceSmsActivity> {

    /**
     * Dagger generates this abstract builder, and its base class fixes the activity type.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<BalanceSmsActivity>()
}
