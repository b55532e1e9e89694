/*
 * Dagger subcomponent injecting BalanceActivity with ActivityModule; its nested builder, from
 * ActivityInjectorBuilder, creates the injector.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.BalanceActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface BalanceActivitySubcomponent : AndroidInjector<BalanceActivity> {

    @Subcomponent.Builder
    abstract class BalanceActivityBuilder : ActivityInjectorBuilder<BalanceActivity>()
}
