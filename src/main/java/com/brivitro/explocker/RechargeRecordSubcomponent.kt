/*
 * Dagger subcomponent that injects RechargeRecordActivity with ActivityModule bindings. Unlike
 * HomePageSubcomponent, its builder extends ActivityInjectorBuilder.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.balance.ui.RechargeRecordActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ActivityModule::class])
interface RechargeRecordSubcomponent: AndroidInjector<RechargeRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder: ActivityInjectorBuilder<RechargeRecordActivity>()
}
