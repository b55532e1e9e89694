/*
 * Declares the dagger-android subcomponent that fills a BalanceTransferRecordActivity's injected
 * fields from ActivityModule, and a new one is built for each injection.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.setting.ui.BalanceTransferRecordActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for BalanceTransferRecordActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface BalanceTransferRecordSubcomponent : AndroidInjector<BalanceTransferRecordActivity> {

    /**
     * Dagger generates this abstract builder, and its base class fixes the activity type.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<BalanceTransferRecordActivity>()
}
