/*
 * A Dagger subcomponent that fills the injected members of LockerWbDetailActivity.
 */
package com.brivitro.explocker

import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Dagger-android injector for LockerWbDetailActivity, using ActivityModule bindings.
 */
@Subcomponent(modules = [ActivityModule::class])
interface LockerWbDetailSubcomponent : AndroidInjector<LockerWbDetailActivity> {

    /**
     * Dagger needs this builder to create the subcomponent, and ActivityInjectorBuilder types it
     * to LockerWbDetailActivity.
     */
    @Subcomponent.Builder
    abstract class Builder : ActivityInjectorBuilder<LockerWbDetailActivity>()
}
